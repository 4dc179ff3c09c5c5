package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritPickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.MMYYYToServer
import com.lanbelor.enterprise.guestmobileapp.utils.ellipsizeStringArray
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import java.util.Calendar

/**
 * Bottom sheet for entering a payment card. It handles the expiry date, country, state and stored
 * billing address pickers.
 */
class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener {
    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    /**
     * These are the labels for month picker indices 0 to 11, zero-padded to match the two-digit
     * month in the expiry text.
     */
    private val MONTHS = arrayOf(
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    )

    private var storedAddressList: List<PaymentUniqueAddressesInfo> = emptyList()
    private var onFocusChangeListener: View.OnFocusChangeListener? = null
    private var selectedCountryCode: String? = null
    private var serverFormatExpiryDate: String? = null
    private var isEditCard = false

    private fun onSelectCountryClick() {
        val intent = Intent(context, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        // The result comes back tagged with request code 101, so the result handler must check the
        // same value.
        startActivityForResult(intent, 101)
    }

    private fun onExpiryDatePickerClick() {
        val spiritPickerBinding =
            SpiritPickerBinding.bind(
                layoutInflater.inflate(
                    R.layout.spirit_picker, null
                )
            )
        val alertDialog = AlertDialog.Builder(context)
        // A view can have only one parent, and setView adds this root to the dialog. Detaching it
        // first avoids an exception if it is already attached.
        if (spiritPickerBinding.root.parent != null) {
            (spiritPickerBinding.root.parent as ViewGroup).removeView(spiritPickerBinding.root)
        }
        alertDialog.setView(spiritPickerBinding.root as View)
        setUpView(spiritPickerBinding)
        val dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = SpiritPickerBinding.bind(spiritPickerBinding.root)
        view.btnOk.setOnClickListener {
            // The month picker is zero-based, so one is added. For example, a picker value of 2
            // and a year of Y give "03/Y".
            bottomSheetBinding.expiryDateInput.idButton.text = String.format(
                "%02d/%d", spiritPickerBinding.month.value + 1,
                spiritPickerBinding.year.value
            )
            // The server copy is derived from the label just set, so the two always agree.
            serverFormatExpiryDate = MMYYYToServer(bottomSheetBinding.expiryDateInput
                .idButton.text.toString())
            val expiryDateError = bottomSheetBinding.expiryDateInput
            setTextViewStatus(expiryDateError)
            dialog.dismiss()
        }

        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Only the OK and Cancel buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setUpView(spiritPickerBinding: SpiritPickerBinding) {
        // Calendar.MONTH is zero-based, the same as the picker range and the MONTHS indices.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        spiritPickerBinding.month.displayedValues = MONTHS
        spiritPickerBinding.month.minValue = 0
        spiritPickerBinding.month.maxValue = 11
        spiritPickerBinding.month.value = currentMonth
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        spiritPickerBinding.year.minValue = currentYear
        // This offers 21 years, from the current year through twenty years ahead. Past years can't
        // be chosen.
        spiritPickerBinding.year.maxValue = currentYear + 20
        spiritPickerBinding.year.value = currentYear
    }

    /**
     * Shows a picker with the states of the selected country.
     * */

    private fun onSelectStateClick() {
        val pickerBinding = SpiritSinglePickerBinding.bind(
            layoutInflater.inflate(
                R.layout.spirit_single_picker, null
            )
        )

        // Names are added in the same order as statesModels, so a picker index addresses both
        // lists.
        val statesModels: List<StatesModel> = UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
        val statesArrayList: MutableList<String> = ArrayList()
        for (model in statesModels) {
            statesArrayList.add(model.name)
        }

        // When editing a card that has a number, the picker starts on the state whose code is
        // shown. If nothing matches, the previous index is kept. If several match, the last one
        // wins.
        if (isEditCard) {
            if (bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty()) {
                for (model in statesModels) {
                    if (model.provinceStateCode
                        == bottomSheetBinding.stateInput.idButton.getText().toString()) {
                        getPaymentMethodViewModel().stateIndex = statesModels.indexOf(model)
                    }
                }
            }
        }

        val selectPicker = SpiritPicker().initAndCreateSinglePicker(
            pickerBinding,
            resources.getString(R.string.select_state),
            getPaymentMethodViewModel().stateIndex,
            statesArrayList.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        )

        val statePickerDialog = selectPicker.create()
        statePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pickerBinding.btnOk.setOnClickListener {
            // The picker value indexes statesModels directly because both lists share the same
            // order.
            bottomSheetBinding.stateInput.idButton.text = statesModels[pickerBinding.singlePicker.value].provinceStateCode
            toggleErrorOff(bottomSheetBinding.stateInput, context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_gray_border_white_solid_curve
                )
            })
            // The chosen index is remembered so the next opening starts on it.
            getPaymentMethodViewModel().stateIndex = pickerBinding.singlePicker.value
            statePickerDialog.dismiss()
        }
        pickerBinding.btnCancel.setOnClickListener { statePickerDialog.dismiss() }
        statePickerDialog.show()
    }

    private fun onSelectStoredAddressClick() {
        val addressPickerBinding = SpiritSinglePickerBinding.bind(
            layoutInflater.inflate(
                R.layout.spirit_single_picker, null
            )
        )

        // Extract addresses from the storedAddressList
        val addressStrings: ArrayList<String> = ArrayList()
        for (address in storedAddressList) {
            addressStrings.add(address.address)
        }

        val selectAddressPicker = SpiritPicker().initAndCreateSinglePicker(
            addressPickerBinding,
            resources.getString(R.string.select_address),
            getPaymentMethodViewModel().stateIndex,
            addressStrings.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        )

        val addressPickerDialog = selectAddressPicker.create()
        addressPickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addressPickerBinding.btnOk.setOnClickListener {
            confirmStoredAddressSelection(addressPickerBinding, this, addressStrings, addressPickerDialog, it)
        }

        addressPickerBinding.btnCancel.setOnClickListener {
            dismissPickerDialog(addressPickerDialog, it)
        }

        // Shorten long addresses to the picker's width once the dialog is laid out
        addressPickerDialog.setOnShowListener { _ ->
            val npInput: EditText = addressPickerBinding.singlePicker.findViewById(
                Resources.getSystem().getIdentifier(
                    "numberpicker_input", "id", "android"
                )
            )
            // Only the displayed labels are shortened. Count and order stay the same, so the
            // picker value still indexes addressStrings with full text.
            val ellipsizedAddressStrings = addressStrings.toTypedArray().ellipsizeStringArray(
                paint = npInput.paint,
                pxWidth = addressPickerBinding.singlePicker.width
            )
            addressPickerBinding.singlePicker.displayedValues = ellipsizedAddressStrings
        }

        clearAllFieldsFocus()

        bottomSheetBinding.billingAddressInput.etValue.onFocusChangeListener = onFocusChangeListener

        addressPickerDialog.show()
    }
}
