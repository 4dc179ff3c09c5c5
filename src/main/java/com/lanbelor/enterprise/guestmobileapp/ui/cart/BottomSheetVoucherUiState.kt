/*
 * Holds a cart total string and two optional redemption bottom sheet payloads, one for vouchers
 * and one for credit.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.network.legacy.VoucherRedemptionBottomSheet

data class BottomSheetVoucherUiState(
    val cartTotalAmount: String?,
    val bottomSheetVoucherData: VoucherRedemptionBottomSheet?,
    val bottomSheetCreditData: VoucherRedemptionBottomSheet?
)
