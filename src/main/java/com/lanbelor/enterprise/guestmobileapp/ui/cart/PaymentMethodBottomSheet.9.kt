package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {

    companion object {
        fun newInstance(paymentBottomSheetListener: PaymentBottomSheetListener): PaymentMethodBottomSheet {
            val fragment = PaymentMethodBottomSheet()
            fragment.paymentBottomSheetListener = paymentBottomSheetListener
            return fragment
        }
    }

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding

    private var paymentBottomSheetListener: PaymentBottomSheetListener? = null
    private lateinit var progressDialog: CustomAlertDialog
    private var isUSACanadaCountrySelected = false
    private var stateCode: String? = null
    private var selectedCountryCode: String? = null
    private val retriever = CountryCodeRetriever()


    // addressComponents holds state (0), city (1), zip/postal code (2) and country (3)
    private fun setPlaceComponentTextFields(addressComponent: String?, addressComponents: List<String?>) {
        bottomSheetBinding.billingAddressInput.etValue.setText(addressComponent)
        // The list must hold at least four entries, since index 3 is read directly. An empty
        // country leaves the country field and the US/Canada flag from the previous call
        // unchanged.
        if (!TextUtils.isEmpty(addressComponents[3])) {
            val countryName = addressComponents[3]
            bottomSheetBinding.countryInput.etValue.setText(countryName)
            if (countryName.equals("UNITED STATES", ignoreCase = true)) {
                bottomSheetBinding.countryInput.etValue.setText(resources.getString(R.string.usa_label))
            }
            countryName?.let {
                setEditTextStatus(bottomSheetBinding.countryInput, "", false)

                // This is matched against the raw component, not the field text, because "UNITED
                // STATES" is shown as the usa_label string instead.
                isUSACanadaCountrySelected = countryName.equals("UNITED STATES", ignoreCase = true) || countryName.equals("CANADA", ignoreCase = true)
                bottomSheetBinding.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
                bottomSheetBinding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected

                retriever.getCountryCodeForCountryName(requireContext(), it)

                // State and zip are cleared for other countries, so values left over from a US or
                // Canada address never remain.
                if (!isUSACanadaCountrySelected) {
                    bottomSheetBinding.zipPostalInput.etValue.setText("")
                    bottomSheetBinding.stateInput.idButton.text = ""
                    setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
                    setButtonStatus(bottomSheetBinding.stateInput, "", false)
                } else {
                    if (it.equals("UNITED STATES", ignoreCase = true))  {
                        selectedCountryCode = "US"
                        bottomSheetBinding.zipPostalInput.etValue.inputType = InputType.TYPE_CLASS_NUMBER
                        bottomSheetBinding.zipPostalInput.etValue.setMaxLength(10)
                    } else if (it.equals("CANADA", ignoreCase = true)) {
                        selectedCountryCode = "CA"
                        bottomSheetBinding.zipPostalInput.etValue.inputType = InputType.TYPE_CLASS_TEXT
                        // Seven characters fit a Canadian postal code with its space, such as "A1A
                        // 1A1".
                        bottomSheetBinding.zipPostalInput.etValue.setMaxLength(7)
                    }
                }

            }
        }

        // selectedCountryCode comes from the last US or Canada selection. If the country was empty
        // on this call, the state list is looked up for that earlier country.
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(addressComponents[0])) {
            bottomSheetBinding.stateInput.idButton.text = addressComponents[0]
            stateCode = addressComponents[0]
            val statesModelsForCountry: List<StatesModel> = UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)

            // The loop does not stop at the first match. When no state code matches, the view
            // model's state index is left as it was.
            for (state: StatesModel in statesModelsForCountry) {
                if (state.provinceStateCode == stateCode)
                    getPaymentMethodViewModel().setStateIndex(statesModelsForCountry.indexOf(state))
            }
            setButtonStatus(bottomSheetBinding.stateInput, "", false)
        }

        if (!TextUtils.isEmpty(addressComponents[1])) {
            bottomSheetBinding.cityInput.etValue.setText(addressComponents[1])
            setEditTextStatus(bottomSheetBinding.cityInput, "", false)
        }

        // The zip is filled only for US or Canada, because the field is disabled for other
        // countries.
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(addressComponents[2])) {
            bottomSheetBinding.zipPostalInput.etValue.setText(addressComponents[2])
            setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
        }
    }


    fun showProgressDialog() {
        progressDialog = CustomAlertDialog(activity as Context?, 5)
        progressDialog.progressHelper.setBarColor(requireActivity().getColor(R.color.colorPrimary))
        progressDialog.setTitleText(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun dismissProgressDialog() {
        // This can run before any dialog was shown, for example when the connection drops first,
        // so it checks that the dialog was initialized.
        if (this::progressDialog.isInitialized && progressDialog.isShowing)
            progressDialog.dismiss()
    }

    private fun hideKeyboard() {
        val view: View = activity?.currentFocus?: return
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun clearAllFieldsFocus() {
        bottomSheetBinding.cardNumberInput.etValue.clearFocus()
        bottomSheetBinding.cardHolderNameInput.etValue.clearFocus()
        bottomSheetBinding.expiryDateInput.idButton.clearFocus()
        bottomSheetBinding.cvvInput.etValue.clearFocus()
        bottomSheetBinding.billingAddressInput.etValue.clearFocus()
        bottomSheetBinding.aptUnitInput.etValue.clearFocus()
        bottomSheetBinding.cityInput.etValue.clearFocus()
        bottomSheetBinding.stateInput.idButton.clearFocus()
        bottomSheetBinding.zipPostalInput.etValue.clearFocus()
        bottomSheetBinding.countryInput.etValue.clearFocus()
    }

    override fun onAttach(context: Context) {
        // A host that implements the listener replaces any listener passed to newInstance.
        if (context is PaymentBottomSheetListener)
            paymentBottomSheetListener = context
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        if (session.connected) {
            setOnlineView(context?.getOfflineText(bottomSheetBinding.errorOffline), bottomSheetBinding.errorOffline, false)
        } else setOfflineView(bottomSheetBinding.errorOffline, false)
    }

    override fun onChange(connected: Boolean) {
        if (!connected) {
            // The progress dialog cannot be cancelled, so it is dismissed when going offline.
            // Otherwise it would stay on screen with no request to finish it.
            dismissProgressDialog()
            setOfflineView(bottomSheetBinding.errorOffline, false)
        } else
            setOnlineView(context?.getOfflineText(bottomSheetBinding.errorOffline), bottomSheetBinding.errorOffline, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The add and delete results are reset so a recreated view does not receive the previous
        // result again.
        getPaymentMethodViewModel().addPaymentResponseData.value = null
        getPaymentMethodViewModel().deletePaymentResponseData.value = null
    }


}
