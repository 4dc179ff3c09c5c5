/*
 * Wraps the nullable redeem data, which carries the display config and error state.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherRedemptionResponseInfo(
    val voucherRedeemDataInfo: VoucherRedeemDataInfo?,
)
