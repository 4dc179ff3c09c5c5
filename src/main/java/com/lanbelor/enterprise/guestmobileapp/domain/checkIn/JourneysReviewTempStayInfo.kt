/*
 * Pairs a nullable journey key with a nullable designator, and has no Serializable annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

data class JourneysReviewTempStayInfo (
    val designator: DesignatorReviewTempStayInfo?,
    val journeyKey: String?
)
