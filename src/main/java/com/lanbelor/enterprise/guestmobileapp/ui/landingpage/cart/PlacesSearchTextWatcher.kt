/*
 * Watches the sheet's places search text and passes each non-empty edit to the autocomplete
 * adapter's filter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.text.Editable
import android.text.TextWatcher
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class PlacesSearchTextWatcher(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * The two callbacks above do nothing; only the finished text is used.
     */
    override fun afterTextChanged(s: Editable) {
        // Empty text is not filtered; a null adapter or filter makes the call a no-op.
        if (s.toString().isNotEmpty()) {
            bottomSheet.autoCompleteAdapter?.filter?.filter(s.toString())
        }
    }
}
