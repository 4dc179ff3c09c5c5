/*
 * Holds the redemption display config together with a nullable error flag and error code.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherRedeemDataInfo(
    val uiConfig: DisplayUiConfigInfo?,
    val isErrorOccurred: Boolean?,
    val errorCode: Int?
)
