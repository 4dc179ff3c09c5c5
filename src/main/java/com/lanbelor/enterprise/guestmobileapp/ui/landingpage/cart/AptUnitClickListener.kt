/*
 * Click handler for aptUnitInput: passes it to the sheet's setEditTextStatus with an empty message
 * and false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

internal class AptUnitClickListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheet.setEditTextStatus(binding.aptUnitInput, "", false)
    }
}
