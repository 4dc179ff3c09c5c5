/*
 * On focus gain, calls setEditTextStatus on aptUnitInput with an empty message and false, unless
 * the sheet's isHardFocus flag is set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

internal class AptUnitFocusListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, event: Boolean) {
        if (event && !bottomSheet.isHardFocus) {
            bottomSheet.setEditTextStatus(binding.aptUnitInput, "", false)
        }
        // The flag is cleared on every focus change, so a set flag skips at most one reset.
        bottomSheet.isHardFocus = false
    }
}
