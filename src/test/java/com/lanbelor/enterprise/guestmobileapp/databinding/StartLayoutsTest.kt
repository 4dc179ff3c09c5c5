package com.lanbelor.enterprise.guestmobileapp.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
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
    fun homeScreenBindsItsToolbarIncludeAndBottomNavigation() {
        // LandingActivity sets its content through DataBindingUtil, which finds the home binding
        // by the root's layout tag and the toolbar's binding by the include's
        val home: ActivityHomeBinding = DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false)
        val toolbar = home.activityLandingToolbar
        assertSame(toolbar, DataBindingUtil.getBinding<ToolbarBinding>(toolbar.root))
        assertSame(toolbar.root, home.root.findViewById(R.id.activity_landing_toolbar))
        // the title and offline notice LandingActivity writes, and what its ButterKnife binder finds
        assertSame(toolbar.tvTitleToolbar, home.root.findViewById(R.id.tv_title_toolbar))
        assertNotNull(toolbar.errorOffline.offlineError)
        assertNotNull(home.root.findViewById(R.id.tv_signin))
        // it selects these tabs by id and does not inflate the menu itself
        val menu = home.navigationBofa.menu
        assertEquals(listOf(R.id.navigation_trip, R.id.navigation_book, R.id.navigation_status, R.id.navigation_my_account),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        home.navigationBofa.selectedItemId = R.id.navigation_book
        assertEquals(R.id.navigation_book, home.navigationBofa.selectedItemId)
    }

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
