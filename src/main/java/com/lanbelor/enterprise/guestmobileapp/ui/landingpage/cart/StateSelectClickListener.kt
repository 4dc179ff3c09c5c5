package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class StateSelectClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    /**
     * Resets the state button and saved-address hint, and only then
     * hands off to the sheet's state selection.
     */
    override fun onClick(v: View?) {
        sheet.setButtonStatus(bottomSheetBinding.stateInput, "", false)
        sheet
            .bottomSheetBinding
            .savedBillingAddressSelection
            .etValue
            .hint = sheet.resources.getString(R.string.select_saved_address)
        sheet.onSelectStateClick()
    }
}
