/*
 * Focus handler for the card number field; when the field gains focus it resets the field through
 * the sheet, unless the sheet's isHardFocus flag is set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class CardNumberFocusChangeListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && !sheet.isHardFocus) {
            sheet.setEditTextStatus(bottomSheetBinding.cardNumberInput, "", false)
        }
        // The flag is cleared on every focus event, gain or loss, so a set flag skips at most one
        // reset.
        sheet.isHardFocus = false
    }
}
