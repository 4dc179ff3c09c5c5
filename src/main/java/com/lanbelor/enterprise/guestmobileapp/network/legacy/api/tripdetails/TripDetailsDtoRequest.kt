/*
 * Holds the journey key, record locator and last name for a trip details lookup, all nullable and
 * mutable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails

import com.google.gson.annotations.SerializedName

data class TripDetailsDtoRequest(
    @SerializedName(value = "journeyKey")
    var journeyKey: String?,
    @SerializedName(value = "recordLocator")
    var recordLocator: String?,
    @SerializedName(value = "lastName")
    var lastName: String?
) {
}
