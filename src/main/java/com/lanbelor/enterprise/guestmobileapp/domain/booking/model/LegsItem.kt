/*
 * Holds one flight leg. The nested objects and lists default to null, while the three reference
 * and key strings default to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class LegsItem (
    val designator : Designator? = null,
    val legInfo : LegInfo? = null,
    val operationsInfo : OperationsInfo? = null,
    val nests : List<NestsItem>? = null,
    val ssrs : List<SsrsItem>? = null,
    val flightReference  : String? = "",
    val legKey  : String? = "",
    val seatmapReference: String? = ""
)
