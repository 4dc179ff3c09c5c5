/*
 * Click handler for the zip/postal clear control, routed through the same sheet method that the
 * card and city clear handlers use.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class ZipPostalClearClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    /**
     * Resets the zip/postal field through the sheet with empty
     * text.
     */
    override fun onClick(v: View?) {
        // The false flag matches the one those handlers pass.
        sheet.setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
    }
}
