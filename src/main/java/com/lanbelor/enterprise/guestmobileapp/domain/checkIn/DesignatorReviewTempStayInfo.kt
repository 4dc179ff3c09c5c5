/*
 * Holds only a nullable departure string for a designator.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

data class DesignatorReviewTempStayInfo(
    val departure: String?
)
