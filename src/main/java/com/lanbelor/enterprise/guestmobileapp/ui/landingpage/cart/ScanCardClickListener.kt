/*
 * Click handler that forwards scan-card taps straight to the sheet's onScanCardClick, with no
 * checks of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class ScanCardClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.onScanCardClick()
    }
}
