/*
 * Wraps one passenger record found under the JSON key "passenger".
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class PassengerDto(@SerializedName("passenger") val passengerData: PassengerDataDto)
