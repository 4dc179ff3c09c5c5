/*
 * Carries the carry-on, checked, bike and surf counts parsed by Gson; a key missing from the JSON
 * reads as 0.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class BagsDto(
    @SerializedName(value = "carryOnCount")
    val carryOnCount: Int,
    @SerializedName(value = "checkedCount")
    val checkedCount: Int, @SerializedName(value = "bikeCount")
    val bikeCount: Int, @SerializedName(value = "surfCount")
    val surfCount: Int
)
