/*
 * Plain immutable data giving one seat type's colors, group titles and benefit lists.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

/**
 * Only textColor has a default, so every other field, nullable ones included, must be passed.
 */
data class SeatColorAndBenefitsMapData(
    val propertyCode: SeatTypeCode?,
    val property: String?,
    val propertyDisplayText: String?,
    val seatColor: String,
    val textColor: String? = null,
    val seatAssignmentColor: String,
    val disabledSeatColor: String,
    val seatGroupTitle: String?,
    val seatGroupSubTitle: String?,
    val seatBenefitList: List<BenefitList>?,
    val seatBenefitMoreInfoList: List<BenefitList>?,
)
