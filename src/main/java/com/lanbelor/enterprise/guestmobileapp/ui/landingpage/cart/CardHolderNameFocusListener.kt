/*
 * On focus gain, calls setEditTextStatus on cardHolderNameInput with an empty message and false,
 * unless the sheet's isHardFocus flag is set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

internal class CardHolderNameFocusListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, event: Boolean) {
        if (event && !bottomSheet.isHardFocus) {
            bottomSheet.setEditTextStatus(binding.cardHolderNameInput, "", false)
        }
        // The flag is cleared on every focus change, so it suppresses at most one.
        bottomSheet.isHardFocus = false
    }
}
