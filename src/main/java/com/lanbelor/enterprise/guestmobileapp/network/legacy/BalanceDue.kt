/*
 * Not every parameter has a default, so Gson builds the object without running the constructor:
 * missing keys give null or false, even where defaults or non-null types are declared.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class BalanceDue(
    val amount: String? = "",
    val flightDate: String? = "",
    val origin: String? = "",
    val destination: String? = "",
    val header: String? = "",
    val isRoundTrip: Boolean? = false,
    val message: String? = "",
    @SerializedName("isMultiCity")
    val isMultiCity: Boolean,
    @SerializedName("journeys")
    val journeys: List<CartJourneyDestinations>
)
