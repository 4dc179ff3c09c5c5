/*
 * Holds one booking segment as Gson reads it from JSON, with each property bound to the JSON key
 * in its SerializedName annotation. Nested objects such as fares, legs, the designator and the
 * per-passenger entries are parsed into their own DTO types, and the passenger entries are kept in
 * a map under string keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON keeps its default, but an explicit JSON null still leaves the property null, so
 * callers must null-check every field.
 */
data class SegmentsItemDto(

    @SerializedName("identifier")
    val identifier: IdentifierDto? = null,

    @SerializedName("passengerSegment")
    val passengerSegment: ArrayMap<String, PassengerSegmentDto>? = null,

    @SerializedName("salesDate")
    val salesDate: String? = "",

    @SerializedName("isHosted")
    val isHosted: Boolean? = false,

    @SerializedName("isBlocked")
    val isBlocked: Boolean? = false,

    @SerializedName("channelType")
    val channelType: Int? = 0,

    @SerializedName("flightReference")
    val flightReference: String? = "",

    @SerializedName("isSeatmapViewable")
    val isSeatmapViewable: Boolean? = false,

    @SerializedName("isConfirming")
    val isConfirming: Boolean? = false,

    @SerializedName("fares")
    val fares: List<FaresItemDto>? = null,

    @SerializedName("cabinOfService")
    val cabinOfService: String? = "",

    @SerializedName("designator")
    val designator: DesignatorDto? = null,

    @SerializedName("changeReasonCode")
    val changeReasonCode: Int? = 0,

    @SerializedName("isChangeOfGauge")
    val isChangeOfGauge: Boolean? = false,

    @SerializedName("segmentKey")
    val segmentKey: String? = "",

    @SerializedName("legs")
    val legs: List<LegsItemDto>? = null,

    @SerializedName("isStandby")
    val isStandby: Boolean? = false,

    @SerializedName("priorityCode")
    val priorityCode: String? = "",

    @SerializedName("international")
    val international: Boolean? = false,

    @SerializedName("segmentType")
    val segmentType: Int? = 0
)
