package com.lanbelor.enterprise.guestmobileapp.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbelor.enterprise.guestmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's screens inflate through their generated bindings and hold the views the code reads.
 * The manifest's SpiritMobileApplication is not in the build yet, so a plain Application hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartLayoutsTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun landingTabsInflateWithTheViewsTheirFragmentsUse() {
        val trips = FragmentMyTripsBinding.inflate(inflater)
        // pull-to-refresh needs the list as its child
        assertSame(trips.swipeRefreshLayoutTrips, trips.recyclerViewMyTrips.parent)

        val book = FragmentBookingBinding.inflate(inflater)
        // the trip-type and fare buttons check one another off only inside their groups
        book.btnRoundTrip.performClick()
        book.btnOneWay.performClick()
        assertEquals(R.id.btn_one_way, book.toggleGroupTop.checkedRadioButtonId)
        assertFalse(book.btnRoundTrip.isChecked)
        book.btnPoints.performClick()
        assertEquals(R.id.btn_points, book.toggleGroupFare.checkedRadioButtonId)
        assertEquals(R.id.btn_one_way, book.toggleGroupTop.checkedRadioButtonId)
        // a tap on the station's code lands in the From area the fragment listens on
        assertSame(book.btnFrom, book.tvOriginCode.parent)

        val status = FragmentFlightStatusNewBinding.inflate(inflater)
        assertNotNull(status.etFlightNumber)
    }

    @Test
    fun idsTheBagScreensNameByNumberAreTheViewsTheirBinderBinds() {
        // AddPassengerBagsActivity and CheckInAddBagsActivity list these numbers in @OnClick; the
        // CheckInAddBagsActivity_ViewBinding binds the same handler to these names
        val pinned = linkedMapOf(
            2131362129 to "checked_bag_layout", 2131363045 to "personal_item_layout",
            2131362108 to "carry_on_layout", 2131361951 to "bag_info_icon_carry_on",
            2131361952 to "bag_info_icon_checked", 2131361953 to "bag_info_icon_pets",
            2131361954 to "bag_info_icon_surfboard", 2131361950 to "bag_info_icon_bicycle",
            2131363047 to "pet_layout", 2131361970 to "bike_layout", 2131363425 to "surfboard_layout")
        val bags = inflater.inflate(R.layout.activity_add_passenger_bags, null)
        for ((number, name) in pinned) {
            assertEquals(name, bags.resources.getResourceEntryName(number))
            assertNotNull(name, bags.findViewById<View>(number))
        }
        assertTrue(bags.findViewById<View>(2131363047) is ConstraintLayout)
    }
}
