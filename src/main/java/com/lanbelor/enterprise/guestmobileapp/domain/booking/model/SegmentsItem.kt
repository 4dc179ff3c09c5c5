/*
 * Holds one booking segment as a data class whose fields are all nullable with defaults, so any
 * subset of values can build it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import androidx.collection.ArrayMap

data class SegmentsItem(
    val identifier: Identifier? = null,
    val passengerSegment: ArrayMap<String, PassengerSegment>? = null,
    val salesDate: String? = "",
    val isHosted: Boolean? = false,
    val isBlocked: Boolean? = false,
    val channelType: Int? = 0,
    val flightReference: String? = "",
    val isSeatmapViewable: Boolean? = false,
    val isConfirming: Boolean? = false,
    val fares: List<FaresItem>? = null,
    val cabinOfService: String? = "",
    val designator: Designator? = null,
    val changeReasonCode: Int? = 0,
    val isChangeOfGauge: Boolean? = false,
    val segmentKey: String? = "",
    val legs: List<LegsItem>? = null,
    val isStandby: Boolean? = false,
    val priorityCode: String? = "",
    val international: Boolean? = false,
    val segmentType: Int? = 0
)
