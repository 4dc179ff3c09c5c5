/*
 * On focus gain, calls setEditTextStatus on billingAddressInput with an empty message and false,
 * honouring the sheet's shared isHardFocus flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

internal class BillingAddressFocusListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, event: Boolean) {
        // The status reset runs only on gain without isHardFocus.
        if (event && !bottomSheet.isHardFocus) {
            bottomSheet.setEditTextStatus(binding.billingAddressInput, "", false)
        }
        // This runs on gain and loss alike, so a set isHardFocus suppresses only the next focus
        // event.
        bottomSheet.isHardFocus = false
    }
}
