package com.lanbelor.enterprise.guestmobileapp.trips

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** My Trips (jobs 16 to 18): a trip found by its code and last name is listed and opens in trip details. */
class MyTripsTest : FromTheStart() {

    @Test
    fun aTripFoundByCodeAndLastNameIsListedAndOpensInTripDetails() {
        start()
        findTripFromMyTrips("T4WX9B", "Smith")
        waitFor(device.activity.getString(R.string.trip_could_not_found))
        assertTrue(backend.log.toString(), backend.log.any { "LastName=Smith" in it && it.endsWith("400") })
        assertNull(find("view_trip_details_label"))

        findTrip("T4WX9B", "Chen")
        waitFor("view_trip_details_label")
        waitFor("LGA")
        png("mytrips")
        tap("view_trip_details_label")
        assertEquals("TripDetailsActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), backend.log.any { "v2/tripdetails" in it && it.endsWith("200") })
        png("tripdetails")
    }

    @Test
    fun aFlownTripIsRefusedAsExpiredAndNotListed() {
        start()
        findTripFromMyTrips("P2ZL8D", "Okafor")
        waitFor(device.activity.getString(R.string.trip_expired))
        assertNull(find("view_trip_details_label"))
    }
}
