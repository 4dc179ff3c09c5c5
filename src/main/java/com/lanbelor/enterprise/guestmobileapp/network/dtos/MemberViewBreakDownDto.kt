/*
 * Holds the member view's point totals, title, benefit lines, header and bottom menu items and bar
 * color as Gson reads them. Points and color stay strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MemberViewBreakDownDto(
    @SerializedName("myPoints")
    val myPoints: String,
    @SerializedName("myPoolPoints")
    val myPoolPoints: String,
    @SerializedName("productTitle")
    val productTitle: String,
    @SerializedName("benefitsCopy")
    val benefitsCopy: List<String>,
    @SerializedName("headerMenuItems")
    val headerMenuItems: List<MenuItemsDto>,
    @SerializedName("bottomMenuItems")
    val bottomMenuItems: List<MenuItemsDto>,
    @SerializedName("barColor")
    val barColor: String
)
