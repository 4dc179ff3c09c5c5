package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.utils.remove

class ZipPostalClearClickListener(
    private val bottomSheetBinding: PaymentMethodBottomSheetBinding,
    private val sheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    /**
     * Removes the places list first, then resets the zip/postal field through the sheet with empty
     * text.
     */
    override fun onClick(v: View?) {
        bottomSheetBinding.placesRecyclerView.remove()
        sheet.setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
    }
}
