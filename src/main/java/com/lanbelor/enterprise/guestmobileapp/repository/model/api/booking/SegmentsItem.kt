/*
 * Holds one booking segment from the API: identity, designator, per-passenger breakdowns, fares,
 * legs and sale and status flags.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import android.util.ArrayMap

/**
 * Every property is nullable with a default, so a no-argument instance is possible; only
 * passengers is a var, so it can be replaced after construction.
 */
data class SegmentsItem(
    val identifier: Identifier? = null,
    var passengers: ArrayMap<String, RetrieveBreakdownPassenger>? = null,
    val salesDate: Any? = null,
    val isHosted: Boolean? = false,
    val isBlocked: Boolean? = false,
    val channelType: Int? = 0,
    val flightReference: String? = "",
    val isSeatmapViewable: Boolean? = false,
    val isConfirming: Boolean? = false,
    val fares: List<FaresItem?>? = null,
    val cabinOfService: String? = "",
    val designator: Designator? = null,
    val changeReasonCode: Int? = 0,
    val isChangeOfGauge: Boolean? = false,
    val segmentKey: String? = "",
    val legs: List<LegsItem?>? = null,
    val isStandby: Boolean? = false,
    val externalIdentifier: Any? = null,
    val priorityCode: Any? = null,
    val international: Boolean? = false,
    val segmentType: Int? = 0
)
