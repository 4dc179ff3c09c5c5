package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * An absent key keeps its default, "" or 0. An explicit JSON null still gives null, so callers
 * must null-check. classType reads the "classType" key.
 */
data class LegClassesItemDto constructor(
    @SerializedName("classOfService")
    val classOfService: String? = "",
    @SerializedName("cnxSold")
    val cnxSold: Int? = 0,
    @SerializedName("latestAdvancedReservation")
    val latestAdvancedReservation: Int? = 0,
    @SerializedName("classAuthorizedUnits")
    val classAuthorizedUnits: Int? = 0,
    @SerializedName("classSold")
    val classSold: Int? = 0,
    @SerializedName("classNest")
    val classNest: Int? = 0,
    @SerializedName("classAllotted")
    val classAllotted: Int? = 0,
    @SerializedName("thruSold")
    val thruSold: Int? = 0,
    @SerializedName("classType")
    val classType: String? = "",
    @SerializedName("classRank")
    val classRank: Int? = 0,
    @SerializedName("status")
    val status: String? = ""
)
