package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The special requests screen's wheelchair types: the type a traveller picks is the one shown checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelChairSelectionTest {

    @Test
    fun aPickedTypeStaysCheckedInRowsMadeLater() {
        val picked = mutableListOf<String>()
        val types = listOf("Manually Powered", "Battery Powered Wet Cell", "Battery Powered Dry Cell")
        val adapter = WheelChairAdapter(types, "Manually Powered") { picked += it }
        val list = FrameLayout(RuntimeEnvironment.getApplication())
        val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 2) }
        row.binding.radioOption.performClick()
        // rows made afresh, as when the list scrolls, show the same choice
        val rows = types.indices.map { i -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) } }
        assertEquals(listOf("Battery Powered Dry Cell"), picked)
        assertEquals(listOf(false, false, true), rows.map { it.binding.radioOption.isChecked })
    }
}
