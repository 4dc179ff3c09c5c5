/*
 * Callback that delivers a booking as a JSONObject, together with its list position and tripsType.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks

import org.json.JSONObject

interface RetrieveBookingJsonCallback {
    fun onBookingJsonReady(jsonResponse : JSONObject, position: Int, tripsType: String)
}
