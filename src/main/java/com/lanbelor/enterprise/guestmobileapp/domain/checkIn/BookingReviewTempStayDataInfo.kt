/*
 * Holds booking-level review data: identifiers, currency, group name, departure date, display
 * flags and passengers keyed by string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * Both Boolean flags default to false; isExpressCheckinEnabled is nullable but also defaults to
 * false, and uiConfigInfo defaults to null.
 */
data class BookingReviewTempStayDataInfo(
    val bookingKey: String?,
    val recordLocator: String?,
    val currencyCode: String?,
    val systemCode: String?,
    val groupName: String?,
    val showReturnDate: Boolean=false,
    val isInboundOrSecondLeg: Boolean=false,
    val passengers: Map<String, PassengerBookingReviewTempStayInfo>?,
    val departureDate: String?,
    val isExpressCheckinEnabled : Boolean? = false,
    val uiConfigInfo: UiConfigInfo? = null
) : BaseResponse()
