/*
 * Gson-mapped text for a redemption tile: a title, a description, an add-voucher button label and
 * labels for counts of applied vouchers, credits and mixed redemptions.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key absent from the JSON is left null.
 */
data class RedemptionTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("labelForNumberOfVoucherApplied")
    val labelForNumberOfVoucherApplied: String?,
    @SerializedName("ctaAddVoucherBtnDisplayText")
    val ctaAddVoucherBtnDisplayText: String?,
    @SerializedName("labelForNumberOfCreditApplied")
    val labelForNumberOfCreditApplied: String?,
    @SerializedName("labelForNumberOfMultiTypeRedemptionApplied")
    val labelForNumberOfMultiTypeRedemptionApplied: String?,
)
