package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.dynatrace.android.callback.Callback
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    private lateinit var binding: TravelerDetailsLayoutBinding
    private lateinit var viewModel: TravelerInformationViewModel
    private var isCountryCodeUserInput = false
    private var isUSACanadaCountrySelected = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled here. The result must carry "code" and "name" extras,
        // and the code is stored even when the name turns out empty.
        if (requestCode == 101) {
            binding.countryOfResidenceInput.idButton.requestFocus()
            if (data != null) {
                val countryName = data.getStringExtra("name")
                viewModel.setCountryCode(data.getStringExtra("code")!!)
                if (countryName!!.isNotEmpty()) {
                    toggleErrorOff(
                        binding.countryOfResidenceInput,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                    binding.countryOfResidenceInput.idButton.text = countryName
                    // If USA or Canada is selected, enable the state and ZIP inputs
                    isUSACanadaCountrySelected = viewModel.getCountryCode() == "US" ||
                            viewModel.getCountryCode() == "CA"
                    if(isUSACanadaCountrySelected){
                        toggleErrorOff(
                            binding.zipInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        // Both branches clear ZIP and state, so a value entered for the previous
                        // country never stays under the new one.
                        binding.zipInput.etValue.setText("")
                        binding.zipInput.etValue.isEnabled = true
                        binding.stateInput.idButton.text = ""
                        binding.stateInput.idButton.hint = getString(R.string.select_state)
                        binding.stateInput.idButton.isEnabled = true
                    }else{
                        // Outside US and CA, the gray-filled border goes with the disabled ZIP and
                        // state inputs.
                        toggleErrorOff(
                            binding.zipInput,
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        )
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        )
                        binding.zipInput.etValue.setText("")
                        binding.zipInput.etValue.isEnabled = false
                        binding.stateInput.idButton.text = ""
                        binding.stateInput.idButton.hint = getString(R.string.select_state)
                        binding.stateInput.idButton.isEnabled = false
                    }
                    // The dial code is filled from the country only while isCountryCodeUserInput
                    // is false, so a manually chosen code is not overwritten.
                    if (!isCountryCodeUserInput) getCountryDataFromCountryCode(viewModel.getCountryCode())?.let {
                        binding.countryCodeInput.idButton.text =
                            String.format(getString(R.string.countryCodeFormat), it.value)
                    }

                }
                // Any returned result clears the primary traveler checkbox, even one with an empty
                // name, just as picking a state does.
                binding.primaryTravelerCheckbox.isChecked = false
            }
        }
    }

    private fun stateClicked() {
        val dialogBinding =
            SpiritSinglePickerBinding.bind(
                layoutInflater
                    .inflate(R.layout.spirit_single_picker, null)
            )
        // The list depends on the current country code, so its order matches the picker indices
        // used in the OK handler.
        val statesArray = UtilityMethods.getStateModelsForCountry(
            this,
            viewModel.getCountryCode()
        )
        val stateNamesArray = ArrayList<String>()
        // Names are added in the same order as statesArray, so the picker's value indexes straight
        // back into it.
        for (model: StatesModel in statesArray) {
            stateNamesArray.add(model.name)

        }
            val picker = SpiritPicker()
            // The picker starts at the index saved by the last OK, keeping the previous choice
            // selected.
            val dialog = picker.initAndCreateSinglePicker(
                dialogBinding,
                resources.getString(R.string.select_state),
                viewModel.getStateIndex(),
                stateNamesArray.toTypedArray<String?>(),
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
            ).create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            dialogBinding.btnOk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // This onClick_ENTER call is paired with onClick_EXIT in the finally block, so
                    // the exit runs even if the handler throws.
                    Callback.onClick_ENTER(view)
                    try {
                        binding.stateInput.idButton.text = statesArray.get(dialogBinding.singlePicker.value).name
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        viewModel.setStateIndex(dialogBinding.singlePicker.value)
                        binding.primaryTravelerCheckbox.isChecked = false
                        dialog.dismiss()
                    }finally {
                        Callback.onClick_EXIT()
                    }
                }
            })
            dialogBinding.btnCancel.setOnClickListener(StateClickedCancelListener(dialog))
            dialog.show()

        }

    /**
     * Cancel only dismisses, leaving the shown state and the saved index unchanged.
     */
    internal class StateClickedCancelListener(private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
