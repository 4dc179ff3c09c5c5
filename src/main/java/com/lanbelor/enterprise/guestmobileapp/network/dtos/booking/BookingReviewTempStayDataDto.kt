/*
 * Describes the data part of a booking review for a temporary stay, read from JSON by Gson and
 * extending BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * Not every parameter has a default, so Gson builds this without a constructor. A missing
 * isExpressCheckinEnabled then reads as false, and non-null defaults are not applied.
 */
data class BookingReviewTempStayDataDto(
    @SerializedName("bookingKey")
    val bookingKey: String?,
    @SerializedName("recordLocator")
    val recordLocator: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("systemCode")
    val systemCode: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("passengers")
    val passengers: Map<String, PassengerBookingReviewTempStayDto>?,
    @SerializedName("journeys")
    val journeysList: List<JourneysReviewTempStayDto>?,
    @SerializedName("isExpressCheckinEnabled")
    val isExpressCheckinEnabled: Boolean,
    @SerializedName("uiConfig")
    val uiConfigDto: UiConfigDto? = null,
): BaseResponse()
