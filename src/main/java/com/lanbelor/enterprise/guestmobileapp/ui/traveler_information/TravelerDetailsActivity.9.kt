package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class TravelerDetailsActivity :
    BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, PlacesClickListener,
    LoginBottomSheetListener, BottomSheetDestroyedListener {

    lateinit var binding : TravelerDetailsLayoutBinding
    lateinit var viewModel : TravelerInformationViewModel

    /**
     * Copies the fields from travelerInfoToSave onto travelerByIdentifier. If travelerInfoToSave
     * is null, every copied field becomes null.
     */
    private fun setPassenger(){
        viewModel.travelerByIdentifier.apply {
            this.firstName = viewModel.travelerInfoToSave?.firstName
            this.lastName = viewModel.travelerInfoToSave?.lastName
            this.programKeyNumber = viewModel.travelerInfoToSave?.programKeyNumber
            this.middleName = viewModel.travelerInfoToSave?.middleName
            this.dob = viewModel.travelerInfoToSave?.dob
            this.redressNumber = viewModel.travelerInfoToSave?.redressNumber
            this.ktnNumber = viewModel.travelerInfoToSave?.ktnNumber
            this.title = viewModel.travelerInfoToSave?.title
            this.suffix = viewModel.travelerInfoToSave?.suffix

            val infantSeat = "CRSR"
            // The stroller entry changes only while the checkbox is visible. When it is hidden,
            // ssrList keeps whatever it already had.
            if(binding.infantTravelerStroller.visibility == View.VISIBLE &&
                binding.infantTravelerStroller.isChecked){
                this.ssrList.add(infantSeat)
            }else if(binding.infantTravelerStroller.visibility == View.VISIBLE &&
                !binding.infantTravelerStroller.isChecked){
                this.ssrList.remove(infantSeat)
            }

            // This return leaves setPassenger, not just the apply block. Without it,
            // saveContactInformation would run a second time below.
            if(session.isLoggedIn() == "1" && viewModel.isPaxPrimaryTraveler &&
                binding.useProfileInfoCheckbox.isChecked){
                this.isUsingLoginTravelerInfo = true
                saveContactInformation()
                return
            }else if(session.isLoggedIn() == "1" && viewModel.isPaxPrimaryTraveler &&
                !binding.useProfileInfoCheckbox.isChecked){
                this.isUsingLoginTravelerInfo = false
            }
        }
        saveContactInformation()
    }

    /**
     * If travelerInfoToSave is null, every assignment here is skipped and the form input is
     * dropped.
     */
    private fun setPassengerInfoModel(){
        // Only first and last names are trimmed. The other fields are stored exactly as typed.
        viewModel.travelerInfoToSave?.firstName =
            binding.firstNameInput.etValue.text.toString().trim()
        viewModel.travelerInfoToSave?.lastName =
            binding.lastNameInput.etValue.text.toString().trim()
        viewModel.travelerInfoToSave?.programKeyNumber =  binding.freeSpiritInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.middleName =  binding.middleNameInput.etValue.text.toString()
        // The date of birth comes from the button's label text, not from a separate date value.
        viewModel.travelerInfoToSave?.dob =  binding.birthInput.idButton.text.toString()
        viewModel.travelerInfoToSave?.redressNumber =  binding.redressInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.ktnNumber =  binding.knownTravelerInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.title =  binding.titleBtn.idButton.text.toString()
        viewModel.travelerInfoToSave?.suffix =  binding.suffixBtn.idButton.text.toString()
    }

    /**
     * Always returns the built info, but stores it on travelerByIdentifier only for the primary
     * traveler.
     */
    private fun buildContactInfoFromSession(): PrimaryPassengerContactInfo {
        val contactInfo = PrimaryPassengerContactInfo()
        contactInfo.firstName = session.firstName ?: ""
        contactInfo.lastName = session.lastName ?: ""
        contactInfo.countryCode = session.keyUserCountry
        // An unknown country code leaves the country name empty.
        contactInfo.country = UtilityMethods.getCountryModel(this, session.keyUserCountry)?.name ?: ""
        contactInfo.state = session.keyUserState
        contactInfo.address = session.keyUserAddress
        contactInfo.city = session.keyUserCity
        contactInfo.phoneNumber = session.keyUserPhoneNumber
        contactInfo.email = session.keyUserEmail
        contactInfo.zip = session.keyUserPostalCode
        if (viewModel.isPaxPrimaryTraveler)
            viewModel.travelerByIdentifier.primaryPassengerContactInfo = contactInfo
        return contactInfo
    }

}
