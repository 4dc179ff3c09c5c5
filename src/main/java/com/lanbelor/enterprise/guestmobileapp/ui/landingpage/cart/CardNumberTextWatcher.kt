/*
 * Text watcher for the card number field that keeps the card-type icon, the CVV enablement and the
 * CVV length in step with what is typed, while the sheet does the type detection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.text.Editable
import android.text.TextWatcher
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class CardNumberTextWatcher(
    private val cardNumberBinding: CustomEdittextRightErrorBinding,
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val cardNumber = s?.toString()
        // Any text gets its icon from the sheet's type code; empty or null text falls back to the
        // default card icon on the left.
        if (s != null && cardNumber != null && cardNumber.isNotEmpty()) {
            val typeCode = sheet.getCardTypeCode()
            sheet.setCardIcon(typeCode, cardNumberBinding.etValue)
        } else {
            cardNumberBinding.etValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_card_icons_default, 0, 0, 0
            )
        }
        sheet.enableCVVOnCartType()
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field's current text rather than s, so the CVV limit follows the whole number
        // after each edit.
        sheet.setCvvMaxLength(cardNumberBinding.etValue.text.toString(), bottomSheetBinding.cvvInput.etValue)
    }
}
