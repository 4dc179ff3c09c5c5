/*
 * Carries policy purchase details read by Gson; every field, amount and passengers included, is a
 * nullable string left unparsed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class TgiPurchaseInfoDto(
    @SerializedName("policyNumber")
    val policyNumber: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("passengers")
    val passengers: String?,
    @SerializedName("note")
    val note: String?
)
