/*
 * Holds only a nullable departure string, which lacks the empty-string default the other booking
 * DTOs give their fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class DesignatorReviewTempStayDto(
    @SerializedName("departure")
    val departure: String?,
)
