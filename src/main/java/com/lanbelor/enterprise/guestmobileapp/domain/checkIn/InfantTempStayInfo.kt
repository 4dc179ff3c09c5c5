/*
 * Serializable infant record holding birth date, name and travel document list, each of which may
 * be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlinx.serialization.Serializable

@Serializable
data class InfantTempStayInfo (
    val dateOfBirth: String?,
    val name: PassengerNameBookingReviewTempStayInfo?,
    val travelDocuments: List<TravelDocumentsBookingReviewTempStayInfo>?
)
