package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.utils.remove

class PlacesHideClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val paymentMethodBottomSheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    /**
     * Dismisses the keyboard and the places list on the same tap, so neither stays shown alone.
     */
    override fun onClick(v: View?) {
        paymentMethodBottomSheet.hideKeyboard()
        bottomSheetBinding.placesRecyclerView.remove()
    }
}
