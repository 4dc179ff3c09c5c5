/*
 * Holds a passenger's name parts from the review JSON; any part may come back null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class PassengerNameBookingReviewTempStayDto(
    @SerializedName("first") val first: String?,
    @SerializedName("middle") val middle: String?,
    @SerializedName("last") val last: String?,
    @SerializedName("title") val title: String?
)
