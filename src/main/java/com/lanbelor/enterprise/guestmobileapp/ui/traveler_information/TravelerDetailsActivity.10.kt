package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import com.lanbelor.enterprise.guestmobileapp.utils.Validation

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener, BottomSheetDestroyedListener {

    lateinit var binding: TravelerDetailsLayoutBinding
    lateinit var viewModel: TravelerInformationViewModel
    private var isUSACanadaCountrySelected = false

    // Validates the passenger details form, marks every invalid field and focuses the first one
    private fun validPassengerInfo(): Boolean {
        // Every check runs even after a failure, so all invalid fields are marked at once and this
        // flag only records that at least one failed.
        var valid = true
        // clearing focus on current view
        currentFocus?.clearFocus()

            // Holds the first invalid view in check order; later checks only set it while it is
            // still null, so the order of these blocks decides which field gets focus.
            var errView: View? = null

        // Title
        if (viewModel.travelerInfoToSave?.title.equals("", ignoreCase = true) || !Validation.isName(viewModel.travelerInfoToSave?.title, true)) {
            toggleErrorOn(binding.titleBtn, resources.getString(R.string.valid_select_title), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            errView = binding.titleBtn.idButton
            // The "hardFocus" tag goes on the same view that is stored in errView.
            binding.titleBtn.idButton.tag = "hardFocus"
            valid = false
        }
        //First Name
        if (!Validation.isName(viewModel.travelerInfoToSave?.firstName, true)) {
        toggleErrorOn(binding.firstNameInput, resources.getString(R.string.please_enter_your_first_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.firstNameInput.etValue
                binding.firstNameInput.etValue.tag = "hardFocus"
            }
            valid = false
        }
        //Last Name
        if (!Validation.isName(viewModel.travelerInfoToSave?.lastName, true)) {
        toggleErrorOn(binding.lastNameInput, resources.getString(R.string.please_enter_your_last_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.lastNameInput.etValue
                binding.lastNameInput.etValue.tag = "hardFocus"
            }
            valid = false
        }
        // Birth Date
        if (binding.birthInput.idButton.text.toString() == "") {
            toggleErrorOn(binding.birthInput, resources.getString(R.string.please_enter_your_birth_date), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.birthInput.idButton
                binding.birthInput.idButton.tag = "hardFocus"
            }
            valid = false
        }
        // Middle Name
        if (!viewModel.travelerInfoToSave?.middleName.isNullOrEmpty()) {
            if (!Validation.isName(viewModel.travelerInfoToSave?.middleName, true)) {
            toggleErrorOn(binding.middleNameInput, resources.getString(R.string.please_enter_your_middle_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.middleNameInput.etValue
                    binding.middleNameInput.etValue.tag = "hardFocus"
                }
                valid = false
                }
        }

        // Free Spirit Number
        if (!viewModel.travelerInfoToSave?.programKeyNumber.isNullOrBlank()) {
            if (!Validation.isValidLoyaltyNumber(viewModel.travelerInfoToSave?.programKeyNumber, true)) {
                toggleErrorOn(binding.freeSpiritInput, resources.getString(R.string.please_enter_a_valid_fsn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
            }
        }
        //Traveler ID Section
        // Redress Number
        if (!viewModel.travelerInfoToSave?.redressNumber.isNullOrBlank()) {
            if (!Validation.isValidRedressOrKnowTravelerNumber(viewModel.travelerInfoToSave?.redressNumber, true)) {
                toggleErrorOn(binding.redressInput, resources.getString(R.string.please_enter_a_valid_redress), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.redressInput.etValue
                    binding.redressInput.etValue.tag = "hardFocus"
                }
                valid = false
            }
        }
        // Known Traveler Number
        if (!viewModel.travelerInfoToSave?.ktnNumber.isNullOrBlank()) {
            if(!Validation.isValidRedressOrKnowTravelerNumber(viewModel.travelerInfoToSave?.ktnNumber, true)) {
                toggleErrorOn(binding.knownTravelerInput, resources.getString(R.string.please_enter_a_valid_ktn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.knownTravelerInput.etValue
                    binding.knownTravelerInput.etValue.tag = "hardFocus"
                }
                valid = false
            }
        }
        //Contact Information Section
        if (binding.contactInfoGroupLessFirstlast.visibility == View.VISIBLE) {
            //First name for contact info
            if (binding.contactInfoGroupFirstlast.visibility == View.VISIBLE) {
                val cInfofn = binding.contactInfoFirstNameInput.etValue.text.toString()
                if (!Validation.isName(cInfofn.trim(), true)) {
                    toggleErrorOn(binding.contactInfoFirstNameInput, resources.getString(R.string.please_enter_your_first_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    if(errView == null){
                        errView = binding.contactInfoFirstNameInput.etValue
                        binding.contactInfoFirstNameInput.etValue.tag = "hardFocus"
                    }
                    valid = false
                }
            }
            //Last name for contact info
            if (binding.contactInfoGroupFirstlast.visibility == View.VISIBLE) {
                val cInfoLn = binding.contactInfoLastNameInput.etValue.text.toString()
                if (!Validation.isName(cInfoLn.trim(), true)) {
                    toggleErrorOn(binding.contactInfoLastNameInput, resources.getString(R.string.please_enter_your_last_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    if(errView == null){
                        errView = binding.contactInfoLastNameInput.etValue
                        binding.contactInfoLastNameInput.etValue.tag = "hardFocus"
                    }
                    valid = false
                }
            }
            //Country of Residence error
            if (binding.countryOfResidenceInput.idButton.text.toString().equals("", ignoreCase = true)) {
                toggleErrorOn(binding.countryOfResidenceInput, resources.getString(R.string.error_country_residence), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.countryOfResidenceInput.idButton
                }
            }
            //Street Address Error
            if (binding.streetAddressInput.etValue.text.isNullOrBlank()) {
                toggleErrorOn(binding.streetAddressInput, resources.getString(R.string.add_payment_billing_address_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.streetAddressInput.etValue
                    binding.streetAddressInput.etValue.tag = "hardFocus"
                }
            }
            //City/Town Error
            if (!Validation.isCity((binding.cityInput.etValue.text.toString().removeAccents()), true)) {
                toggleErrorOn(binding.cityInput, resources.getString(R.string.add_payment_city_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.cityInput.etValue
                    binding.cityInput.etValue.tag = "hardFocus"
                }
            }
            //State Error
            if(binding.stateInput.idButton.isEnabled) {
                if (binding.stateInput.idButton.text.toString().equals("", ignoreCase = true) && isUSACanadaCountrySelected) {
                    toggleErrorOn(binding.stateInput, resources.getString(R.string.select_a_state), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    valid = false
                    if (errView == null) {
                        errView = binding.stateInput.idButton
                    }
                }
            }
            //Postal Code Error
            if(binding.zipInput.etValue.isEnabled){
                var validPostalCode = true
                // A blank code always fails; format is checked only when the country text is "US"
                // or "CA", and for any other country a non-blank code keeps validPostalCode true.
                when {
                    binding.zipInput.etValue.text.isNullOrBlank() -> {
                        validPostalCode = false
                    }
                    binding.countryOfResidenceInput.idButton.text.equals("US") -> validPostalCode = Validation.isZipPostalUS(binding.zipInput.etValue.text.toString().trim(), true)
                    binding.countryOfResidenceInput.idButton.text.equals("CA") -> validPostalCode = Validation.isZipPostalCA(binding.zipInput.etValue.text.toString().trim(), true)
                }
                if (!validPostalCode) {
                    toggleErrorOn(binding.zipInput, resources.getString(R.string.add_payment_zip_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    valid = false
                    if(errView == null){
                        errView = binding.zipInput.etValue
                        binding.zipInput.etValue.tag = "hardFocus"
                    }
                }
            }
            //Phone validation
            if (!Validation.isValidTravelAndTempStayPhoneNumber(binding.phoneNumberInput.etValue.text.toString().trim(), true)) {
                toggleErrorOn(binding.phoneNumberInput, resources.getString(R.string.enter_a_valid_phone), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.phoneNumberInput.etValue
                    binding.phoneNumberInput.etValue.tag = "hardFocus"
                }
            }
            //Email validation
            if (!Validation.isEmailAddress(binding.emailAddressInput.etValue.text.toString().trim(), true)) {
                toggleErrorOn(binding.emailAddressInput, resources.getString(R.string.enter_a_valid_email), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.emailAddressInput.etValue
                    binding.emailAddressInput.etValue.tag = "hardFocus"
                }
            }
        }
        // Focus moves only on failure, and only to the stored first invalid view.
        if (!valid) {
            if (errView != null) {
                errView.requestFocus()
            }
        }
        // True only when no check above set valid to false.
        return valid
    }

}
