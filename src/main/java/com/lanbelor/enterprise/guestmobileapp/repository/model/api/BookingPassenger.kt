/*
 * Holds one passenger's entry in a booking as an immutable value: typed fields for special
 * services, seat preferences and SSR items, and untyped Any? slots for the other parts.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Every parameter has a default, so a no-argument constructor exists and omitted fields become "",
 * 0, false or null; since all are nullable, readers must still handle null where a non-null
 * default is set.
 */
data class BookingPassenger(
    val passengerKey: String? = "",
    val convenience: Any? = null,
    val services: Any? = null,
    val specialServices: SpecialServices? = null,
    val infant: Any? = null,
    val seats: List<Any?>? = null,
    val upgrades: Any? = null,
    val nameChanges: Any? = null,
    val spoilage: Any? = null,
    val bundleCode: Any? = null,
    val tickets: List<Any?>? = null,
    val bags: List<Any?>? = null,
    val scores: List<Any?>? = null,
    val boardingPassDetail: Any? = null,
    val seatPreferences: SeatPreferences? = null,
    val baggageAllowanceWeight: Int? = 0,
    val boardingSequence: String? = "",
    val baggageAllowanceUsed: Boolean? = false,
    val pointOfSale: String? = "",
    val activityDate: String? = "",
    val createdDate: String? = "",
    val verifiedTravelDocs: Any? = null,
    val overBookIndicator: Int? = 0,
    val liftStatus: Int? = 0,
    val sourcePointOfSale: Any? = null,
    val ssrs: List<SsrsItem>? = null,
    val baggageAllowanceWeightType: Int? = 0,
    val modifiedDate: Any? = null,
    val priorityDate: Any? = null,
    val timeChanged: Boolean? = false,
    val hasInfant: Boolean? = false,
)
