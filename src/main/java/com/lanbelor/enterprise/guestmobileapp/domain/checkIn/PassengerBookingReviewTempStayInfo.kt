/*
 * Holds one passenger's booking-review record, with every field except the last nullable, as a
 * value kotlinx.serialization can encode and decode.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ProgramInfo
import kotlinx.serialization.Serializable

/**
 * Only isReturnDateUpdateRequired has a default, so under default settings it alone may be absent
 * from input and then decodes as false.
 */
@Serializable
data class PassengerBookingReviewTempStayInfo(
    val passengerKey: String?,
    val name: PassengerNameBookingReviewTempStayInfo?,
    val passengerTypeCode: String?,
    val travelDocuments: List<TravelDocumentsBookingReviewTempStayInfo>?,
    val addresses: List<AddressesBookingReviewTempStayInfo>?,
    val weightCategory: Int?,
    val sortOrder: Int?,
    val isTempStayPresent: Boolean?,
    val info: InfoTempStayInfo?,
    val infant: InfantTempStayInfo?,
    val program: ProgramInfo?,
    val returnDate: String?,
    val isReturnDateUpdateRequired: Boolean = false
)
