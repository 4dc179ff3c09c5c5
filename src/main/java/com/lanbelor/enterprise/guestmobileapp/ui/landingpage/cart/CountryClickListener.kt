/*
 * Handles a click on the country field: resets its status, restores the saved-address hint, then
 * opens country selection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding

internal class CountryClickListener(
    private val binding: PaymentMethodBottomSheetBinding,
    private val bottomSheet: PaymentMethodBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheet.setEditTextStatus(binding.countryInput, "", false)
        // The hint on savedBillingAddressSelection is set from the select_saved_address string
        // resource.
        bottomSheet
            .bottomSheetBinding.savedBillingAddressSelection.etValue
            .hint =
            bottomSheet.resources.getString(R.string.select_saved_address)
        // Runs last, after both field updates.
        bottomSheet.onSelectCountryClick()
    }
}
