/*
 * Data holder for a flight leg whose fields are all nullable with defaults, so a LegsItem builds
 * with no arguments; the nests and ssrs lists may also contain null entries.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.LegInfo

data class LegsItem(
    val designator: Designator? = null,
    val legInfo: LegInfo? = null,
    val operationsInfo: OperationsInfo? = null,
    val nests: List<NestsItem?>? = null,
    val ssrs: List<SsrsItem?>? = null,
    val flightReference: String? = "",
    val legKey: String? = "",
    val seatmapReference: String? = ""
)
