/*
 * Gson fills one journey's key, return-date flag and designator for a stay review; a missing
 * showReturnDate reads false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class JourneysReviewTempStayDto(
    @SerializedName("journeyKey")
    val journeyKey: String?,
    @SerializedName("showReturnDate")
    val showReturnDate: Boolean = false,
    @SerializedName("designator")
    val designator: DesignatorReviewTempStayDto?
)
