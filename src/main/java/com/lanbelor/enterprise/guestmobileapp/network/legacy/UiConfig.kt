/*
 * Groups nullable per-screen UI configuration sections parsed from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

/**
 * JSON key "options" maps to optionsTgi; the V2 voucher key holds a list of the same
 * VoucherRedemptionBottomSheet type.
 */
data class UiConfig(
    @SerializedName("options")
    val optionsTgi: OptionsTgi?,
    @SerializedName("cartScreen")
    val cartScreen: CartScreen?,
    @SerializedName("addPaymentScreen")
    val addPaymentScreen: AddPaymentScreen?,
    @SerializedName("voucherRedemptionBottomSheet")
    val voucherRedemptionBottomSheet: VoucherRedemptionBottomSheet?,
    @SerializedName("voucherRedemptionBottomSheetV2")
    val voucherRedemptionBottomSheetV2: List<VoucherRedemptionBottomSheet>?
)
