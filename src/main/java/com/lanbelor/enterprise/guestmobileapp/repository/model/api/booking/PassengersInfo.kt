/*
 * Holds one passenger's booking record as an immutable data class, linking it to the seat-map
 * loyalty type and the check-in program model.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program

/**
 * Every property has a default, so PassengersInfo() builds with no arguments; most are nullable,
 * and those typed Any? accept any value unchecked, while isMilitary alone is non-null and defaults
 * to false; passengerKey starts as an empty string rather than null.
 */
data class PassengersInfo(
    val passengerKey: String? = "",
    val convenience: Any? = null,
    val services: Any? = null,
    val specialServices: Any? = null,
    val infant: Any? = null,
    val seats: List<Any?>? = null,
    val upgrades: Any? = null,
    val name: Name? = null,
    val spoilage: Any? = null,
    val bundleCode: Any? = null,
    val tickets: List<Any?>? = null,
    val bags: List<Any?>? = null,
    val scores: List<Any?>? = null,
    val boardingPassDetail: Any? = null,
    val seatPreferences: SeatPreferences? = null,
    val baggageAllowanceWeight: Int? = 0,
    val boardingSequence: Any? = null,
    val baggageAllowanceUsed: Boolean? = false,
    val pointOfSale: Any? = null,
    val activityDate: Any? = null,
    val createdDate: Any? = null,
    val verifiedTravelDocs: Any? = null,
    val overBookIndicator: Int? = 0,
    val liftStatus: Int? = 0,
    val sourcePointOfSale: Any? = null,
    val ssrs: List<String?>? = null,
    val baggageAllowanceWeightType: Int? = 0,
    val modifiedDate: Any? = null,
    val priorityDate: Any? = null,
    val timeChanged: Boolean? = false,
    val hasInfant: Boolean? = false,
    val loyalty: LoyaltyType? = null,
    val isMilitary: Boolean = false,
    val program: Program? = null
)
