package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

class PlacesHideClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val paymentMethodBottomSheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    /**
     * Dismisses the keyboard (this layout holds no places list to hide).
     */
    override fun onClick(v: View?) {
        paymentMethodBottomSheet.hideKeyboard()
    }
}
