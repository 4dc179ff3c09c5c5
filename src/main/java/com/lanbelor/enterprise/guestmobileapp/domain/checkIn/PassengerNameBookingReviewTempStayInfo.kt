/*
 * Holds a guest's name parts for serialization; middle and suffix default to empty strings when
 * omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlinx.serialization.Serializable

@Serializable
data class PassengerNameBookingReviewTempStayInfo(
    val first: String?,
    val middle: String?="",
    val last: String?,
    val title: String?,
    val suffix: String?=""
)
