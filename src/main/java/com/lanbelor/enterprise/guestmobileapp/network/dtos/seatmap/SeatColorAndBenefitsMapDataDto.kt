/*
 * Holds one seat group parsed by Gson: its property key and label, three color strings, optional
 * titles, and optional major and minor benefit lists.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so the non-null color strings are not checked when the response
 * is parsed.
 */
data class SeatColorAndBenefitsMapDataDto(
    @SerializedName("property") val propertyDto: String?,
    @SerializedName("propertyDisplayText") val propertyDisplayTextDto: String?,
    @SerializedName("seatColor") val seatColorDto: String,
    @SerializedName("seatAssignmentColor") val seatAssignmentColorDto: String,
    @SerializedName("disabledSeatColor") val disabledSeatColorDto: String,
    @SerializedName("seatGroupTitle") val seatGroupTitle: String?,
    @SerializedName("seatGroupSubTitle") val seatGroupSubTitle: String?,
    @SerializedName("majorList") val majorListDto: List<BenefitListDto>?,
    @SerializedName("minorList") val minorListDto: List<BenefitListDto>?
)
