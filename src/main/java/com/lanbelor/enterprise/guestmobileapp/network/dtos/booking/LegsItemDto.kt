/*
 * Gson maps one flight leg: designator, leg and operations info, nest and SSR lists, and reference
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep null or ""; an explicit JSON null still gives
 * null.
 */
data class LegsItemDto constructor(
    @SerializedName("designator")
    val designator: DesignatorDto? = null,
    @SerializedName("legInfo")
    val legInfo: LegInfoDto? = null,
    @SerializedName("operationsInfo")
    val operationsInfo: OperationsInfoDto? = null,
    @SerializedName("nests")
    val nests: List<NestsItemDto>? = null,
    @SerializedName("ssrs")
    val ssrs: List<SsrsItemDto>? = null,
    @SerializedName("flightReference")
    val flightReference: String? = "",
    @SerializedName("legKey")
    val legKey: String? = "",
    @SerializedName("seatmapReference")
    val seatmapReference: String? = ""
)
