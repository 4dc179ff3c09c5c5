/*
 * Holds card breakdown fields parsed by Gson. Every field is nullable, and dates and point counts
 * stay raw strings, so callers must null-check and parse them.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MasterCardBreakdownDto(
    @SerializedName("membershipDate")
    val membershipDate: String?,
    @SerializedName("yearToDatePoints")
    val yearToDatePoints: String?,
    @SerializedName("earnedSQP")
    val earnedSQP: String?,
    @SerializedName("subProgram")
    val subProgram: String?,
    @SerializedName("productTitle")
    val productTitle: String?,
    @SerializedName("disclosure")
    val disclosure: String?,
    @SerializedName("benefitsCopy")
    val benefitsCopy: List<String>?,
    @SerializedName("menuItems")
    val menuItems: List<MenuItemsDto>? = ArrayList(),
    @SerializedName("analytics")
    val analytics: List<String>?
)
