package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.libraries.places.api.model.Place
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.SpecialRequestActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener, PlacesClickListener,LoginBottomSheetListener, BottomSheetDestroyedListener {
    private val TAG: String = TravelerDetailsActivity::class.java.simpleName
    private var contactInfoCheckboxLogin = false
    private var isCountryCodeUserInput = false
    private lateinit var viewModel: TravelerInformationViewModel
    private var primaryCheckboxLogin = false
    private var showDisplayDateDialog = false
    var isAddressPrePopulated = false
    private lateinit var binding : TravelerDetailsLayoutBinding

    private fun countryCodeClick(){

        val dialogBinding = SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        val countryCodesArr = fillCountryCodes()
        val countryCodes = arrayListOf<String>()
        for(codes in countryCodesArr){
            countryCodes.add(codes.name)

            // Until the user picks a code, preselect the one stored in the view model.
            if(!isCountryCodeUserInput){
                // Match the stored code against each entry. A code that is not listed leaves the
                // previous index unchanged.
                if(viewModel.countryCode == codes.countryCode){
                    viewModel.phoneCountrycodeIndex = countryCodesArr.indexOf(codes)
                }
            }
        }
        val dialog = SpiritPicker().initAndCreateSinglePicker(
                dialogBinding,
                resources.getString(R.string.select_country_code),
                viewModel.phoneCountrycodeIndex, countryCodes.toTypedArray(),
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()


        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk: Button = dialogBinding.btnOk
        val btnCancel: Button = dialogBinding.btnCancel
        btnOk.setOnClickListener(View.OnClickListener {
           // The picker value indexes countryCodesArr directly. This works because countryCodes
           // was filled in the same order as countryCodesArr.
           binding.countryCodeInput.idButton.text=String.format(getString(R.string.countryCodeFormat), countryCodesArr[dialogBinding.singlePicker.value].value)
            toggleErrorOff(binding.countryCodeInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
            // After a manual pick, the stored-code lookup is skipped, so the picker reopens at the
            // user's last choice.
            isCountryCodeUserInput = true
            viewModel.phoneCountrycodeIndex = dialogBinding.singlePicker.value
            // Changing the country code unchecks the primary traveler checkbox.
            binding.primaryTravelerCheckbox.isChecked= false
            dialog.dismiss()
        })

        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()


    }

    protected fun getTag(): String = TAG

    fun profileInfoClicked(view: View) {
        // While showDisplayDateDialog is set, this click only runs date validation. No login or
        // profile prefill happens.
        if (showDisplayDateDialog) {
            performValidationDates()

        } else if(getSession().isLoggedIn() == "0") {
            primaryCheckboxLogin=true
            openLoginBottomSheet()
        }else {
            clearErrorOnPrimaryTraveler()
            if(binding.useProfileInfoCheckbox.isChecked) {
                prePopulateProfileInformation()
            }
            else{
                clearProfileInformation()
            }
        }
    }
    fun primaryContactClicked(view: View) {
        if(getSession().isLoggedIn() == "0") {
            openLoginBottomSheet()
            // The flag is set after the sheet opens. It marks the contact checkbox as the one that
            // started the login.
            contactInfoCheckboxLogin=true

        }
        else{
            clearErrorOnContactInformation()
            if(binding.primaryTravelerCheckbox.isChecked) {
                prePopulateContactInformation()
                isAddressPrePopulated = true
            }
            else{
                clearContactInformation()
            }
        }

    }

    private fun clearContactInformation() {
        // This unchecks the checkbox even when called from other paths. It also shows the first
        // and last name group again.
        binding.primaryTravelerCheckbox.isChecked= false
        binding.contactInfoGroupFirstlast.visibility= View.VISIBLE
        binding.contactInfoFirstNameInput.etValue.setText("")
        binding.contactInfoLastNameInput.etValue.setText("")
        binding.countryOfResidenceInput.idButton.setHint(R.string.select_country_of_residence)
        binding.countryOfResidenceInput.idButton.text=""
        binding.stateInput.idButton.setHint(R.string.select_state_hint)
        binding.stateInput.idButton.text=""
        binding.streetAddressInput.etValue.setText("")
        binding.cityInput.etValue.setText("")
        binding.phoneNumberInput.etValue.setText("")
        binding.emailAddressInput.etValue.setText("")
        binding.zipInput.etValue.setText("")
    }

    fun specialAssistanceClicked(view: View) {
        val intent = Intent(this, SpecialRequestActivity::class.java)
        intent.putExtra("firstName", binding.firstNameInput.etValue.text.toString().trim())
        intent.putExtra("lastName", binding.lastNameInput.etValue.text.toString().trim())
        intent.putExtra("middleName", binding.middleNameInput.etValue.text.toString().trim())
        intent.putExtra(
                "suffix",
                if (binding.suffixBtn.idButton.text.contains("Select")) "" else binding.suffixBtn.idButton.text
        )
        intent.putExtra("travelerId", viewModel.identifier)
        startActivity(intent)
    }
    override fun onResume() {
        super.onResume()
        // A logged-out session never keeps either prefill checkbox checked when the screen
        // resumes.
        if(getSession().isLoggedIn() == "0"){
            binding.primaryTravelerCheckbox.isChecked = false
            binding.useProfileInfoCheckbox.isChecked= false
        }
        if (getSession().getConnected()) {
            binding.toolbar.errorOffline.root.visibility =  View.GONE
        } else {
            setOfflineView(binding.toolbar.errorOffline, true)
        }
    }

    fun backButton(v: View?) {
        super.onBackPressed()
    }

    override fun click(place: Place?) {
        // The keyboard is hidden even when the place is then ignored.
        UtilityMethods.hideKeyboard(this)
        if (place != null) {
            // A null place, or one without address components, leaves the address fields
            // untouched.
            if (place.addressComponents != null) {
                val addressComponents = place.addressComponents
                val placeStreetAddress = UtilityMethods.getStreetAddress(place.address)
                setPlacesFields(
                        placeStreetAddress,
                        UtilityMethods.getPlaceComponents(addressComponents?.asList())
                )
            }
        }
    }
}
