/*
 * Callback that delivers a MyTripsResponse once trips data is ready.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsResponse

interface MyTripsDataCallback {
    fun onMyTripsReady(myTripsResponse: MyTripsResponse)
}
