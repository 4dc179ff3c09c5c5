/*
 * Click handler that sends the card number field to the sheet's setEditTextStatus with empty text
 * and a false flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class CardNumberClearClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.setEditTextStatus(bottomSheetBinding.cardNumberInput, "", false)
    }
}
