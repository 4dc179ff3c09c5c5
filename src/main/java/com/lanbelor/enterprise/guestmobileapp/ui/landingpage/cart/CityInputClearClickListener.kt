/*
 * Click handler that resets the city field through the sheet's setEditTextStatus, passing empty
 * text and a false flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class CityInputClearClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.setEditTextStatus(bottomSheetBinding.cityInput, "", false)
    }
}
