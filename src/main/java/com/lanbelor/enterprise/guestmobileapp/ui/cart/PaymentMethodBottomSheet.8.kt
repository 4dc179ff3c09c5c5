package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.AlertDialog
import android.content.Intent
import android.text.InputType
import android.view.View
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.util.ArrayList

// This part of PaymentMethodBottomSheet holds the stored-address picker handlers, the styling
// helpers for the state, country and postal fields and buttons, the activity result and state
// handling, and the clearing of stored credit cards. Members used here but declared in other parts:
//   private fun getPaymentMethodViewModel(): CartViewModel
class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener {

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private lateinit var dataManager: DataManager

    private var selectedCountryCode: String? = null
    private var stateCode: String? = null
    private var isUSACanadaCountrySelected = false

    private lateinit var storedAddressList: MutableList<PaymentUniqueAddressesInfo>

    private fun onSelectStoredAddressCancel(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }

    private fun onSelectStoredAddressConfirm(dialogBinding: SpiritSinglePickerBinding,
            storedAddressStringsList: ArrayList<String>,
            dialog: AlertDialog, v: View?) {

        // The picker value indexes both the display strings and storedAddressList, so the two
        // lists must be the same size and in the same order.
        val valuePositionIndex = dialogBinding.singlePicker.value
        val selectedOption = storedAddressStringsList[valuePositionIndex]

        // Only the hint shows the chosen address; the field's text is left unchanged.
        bottomSheetBinding.savedBillingAddressSelection.etValue.hint = selectedOption
        bottomSheetBinding.billingAddressInput.etValue.setText(storedAddressList[valuePositionIndex].lineOne)
        bottomSheetBinding.aptUnitInput.etValue.setText(storedAddressList[valuePositionIndex].lineTwo)
        bottomSheetBinding.cityInput.etValue.setText(storedAddressList[valuePositionIndex].city)
        bottomSheetBinding.stateInput.idButton.text = storedAddressList[valuePositionIndex].provinceState

        // States are looked up for the current selectedCountryCode. stateIndex keeps its previous
        // value when no state code matches, and the last match wins.
        val states: List<StatesModel> =
                UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
        for (state in states) {
            if (state.provinceStateCode.equals(storedAddressList[valuePositionIndex].provinceState)) {
                getPaymentMethodViewModel().stateIndex = states.indexOf(state)
            }
        }

        bottomSheetBinding.zipPostalInput.etValue.setText(storedAddressList[valuePositionIndex].postalCode)
        bottomSheetBinding.countryInput.etValue.setText(
                UtilityMethods.getCountryName(context, storedAddressList[valuePositionIndex].countryCode))
        dialog.dismiss()
    }

    /**
     * Shows or clears the error state of a button field
     */
    private fun setTextViewStatus(customEditText: CustomButtonRightErrorBinding,
            errorMessage: String = "",
            isError: Boolean) {
        if (isError) {
            // With no context attached, the drawable is null and the background is removed.
            customEditText.idButton.background = context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            }
            customEditText.idErrorMessage.text = errorMessage
            customEditText.idErrorMessage.visibility = View.VISIBLE
        } else {
            // The neutral background follows the enabled flag: white fill when enabled, gray fill
            // when disabled. Set isEnabled before calling this so the two stay in step.
            customEditText.idButton.background = if (customEditText.idButton.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customEditText.idErrorMessage.visibility = View.GONE
        }
    }

    private fun setEditTextStatus(customEditText: CustomEdittextRightErrorBinding,
            errorMessage: String, isError: Boolean) {
        if (isError) {
            customEditText.etValue.background = context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            }
            customEditText.etErrorMessage.text = errorMessage
            customEditText.etErrorMessage.visibility = View.VISIBLE
        } else {
            customEditText.etValue.background = if (customEditText.etValue.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customEditText.etErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Errors go through toggleErrorOn, while clearing resets the background and hides the message
     * directly.
     */
    private fun setButtonStatus(customButton: CustomButtonRightErrorBinding, errorMessage: String,
            isError: Boolean) {
        if (isError) {
            toggleErrorOn(customButton, errorMessage, context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            })
        } else {
            customButton.idButton.background = if (customButton.idButton.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customButton.idErrorMessage.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val views = bottomSheetBinding
        // This switches on resultCode, not requestCode. 101 marks a country chooser result
        // whatever the request was.
        when (resultCode) {
            // Result of the country chooser
            101 -> {
                if (null != data) {
                    val countryName = data.getStringExtra("name")
                    val countryCode = data.getStringExtra("code")
                    views.countryInput.etValue.setText(countryName)
                    // A missing code is stored as an empty string, so neither the US nor the CA
                    // branch below applies.
                    selectedCountryCode = countryCode ?: ""
                    // Only US and CA enable the postal code and state fields. Every other country
                    // disables them.
                    isUSACanadaCountrySelected = "US" == countryCode || "CA" == countryCode
                    views.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
                    views.stateInput.idButton.isEnabled = isUSACanadaCountrySelected
                    if (isUSACanadaCountrySelected) {

                        selectedCountryCode = countryCode ?: ""
                        views.zipPostalInput.etValue.background = context?.let {
                            FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
                        }
                        views.stateInput.idButton.background = context?.let {
                            FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
                        }
                    } else {

                        // Values for other countries are cleared and their errors hidden, so stale
                        // US or Canadian entries are not kept in disabled fields.
                        views.zipPostalInput.etValue.setText("")
                        views.stateInput.idButton.text = ""

                        setEditTextStatus(views.zipPostalInput, "", false)
                        setButtonStatus(views.stateInput, "", false)
                    }

                    // US takes digits up to 10 characters. CA takes text up to 7 characters, which
                    // fits a code with its space, e.g. "A1A 1A1". Other countries keep the
                    // previous input type and length, but the field is disabled.
                    with(views.zipPostalInput) {
                        if (selectedCountryCode == "US") {
                            with(views.zipPostalInput.etValue) {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setMaxLength(10)
                            }
                        } else if (selectedCountryCode == "CA") {
                            with(views.zipPostalInput.etValue) {
                                inputType = InputType.TYPE_CLASS_TEXT
                                setMaxLength(7)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun populateState(code: String?) {
        val views = bottomSheetBinding
        views.stateInput.idButton.text = code
        // The cast needs a non-null code; a null code throws here after the button text has
        // already been set.
        stateCode = code as String
        // Picking a state clears any earlier state error.
        setButtonStatus(views.stateInput, "", false)
    }

    private fun clearPaymentMethod() {
        // Clearing empties the shared list in place, so every holder of dataManager.listCreditCard
        // sees no stored cards.
        if (dataManager.listCreditCard != null) {
            dataManager.listCreditCard.clear()
        }
    }
}
