/*
 * Focus handler for the zip/postal field; when the field gains focus it resets the field through
 * the sheet, unless isHardFocus is set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class ZipPostalFocusChangeListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && !sheet.isHardFocus) {
            sheet.setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
        }
        // The flag is reset on every focus change, gain or loss, so it suppresses only one reset.
        sheet.isHardFocus = false
    }

}
