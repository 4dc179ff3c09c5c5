/*
 * Holds one leg's times (local and UTC), terminals, carrier and flight codes, equipment, capacity
 * and sales counts, and status flags as an immutable record. Every property is nullable but
 * defaults to an empty string, false or zero, so an omitted argument gets that default while an
 * explicit null still passes through; only onTime defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * As a data class, equals, hashCode, copy and componentN cover all 32 properties in declaration
 * order.
 */
data class LegInfo(
    val departureTime: String? = "",
    val changeOfDirection: Boolean? = false,
    val lid: Int? = 0,
    val prbcCode: String? = "",
    val backMoveDays: Int? = 0,
    val equipmentType: String? = "",
    val capacity: Int? = 0,
    val onTime: Any? = null,
    val operatedByText: String? = "",
    val scheduleServiceType: String? = "",
    val arrivalTimeVariant: Int? = 0,
    val marketingOverride: Boolean? = false,
    val arrivalTime: String? = "",
    val operatingCarrier: String? = "",
    val codeShareIndicator: Int? = 0,
    val outMoveDays: Int? = 0,
    val sold: Int? = 0,
    val departureTerminal: String? = "",
    val departureTimeVariant: Int? = 0,
    val arrivalTimeUtc: String? = "",
    val marketingCode: String? = "",
    val adjustedCapacity: Int? = 0,
    val equipmentTypeSuffix: String? = "",
    val eTicket: Boolean? = false,
    val operatingFlightNumber: String? = "",
    val estimatedDepartureTimeUtc: String? = "",
    val subjectToGovtApproval: Boolean? = false,
    val irop: Boolean? = false,
    val operatingOpSuffix: String? = "",
    val departureTimeUtc: String? = "",
    val arrivalTerminal: String? = "",
    val status: Int? = 0
)
