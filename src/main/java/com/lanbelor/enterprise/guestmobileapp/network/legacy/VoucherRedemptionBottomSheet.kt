/*
 * Holds the text, settings and text field types for a voucher redemption sheet, read from JSON by
 * Gson with one property per key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, and every property is nullable, so a key missing from
 * the JSON leaves its property null.
 */
data class VoucherRedemptionBottomSheet(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isOptionEnabled")
    val isOptionEnabled: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("labelForCurrentBalance")
    val labelForCurrentBalance: String?,
    @SerializedName("labelForAppliedRedemptionText")
    val labelForAppliedRedemptionText: String?,
    @SerializedName("textFieldTypes")
    val textFieldTypes: List<TextFieldType>?,
)
