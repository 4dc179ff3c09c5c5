package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.utils.remove

internal class BillingAddressFocusListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, event: Boolean) {
        // Suggestions hide on focus loss; the status reset below runs only on gain without
        // isHardFocus.
        if (!event) {
            binding.placesRecyclerView.remove()
        }
        if (event && !bottomSheet.isHardFocus) {
            bottomSheet.setEditTextStatus(binding.billingAddressInput, "", false)
        }
        bottomSheet.isHardFocus = false
    }
}
