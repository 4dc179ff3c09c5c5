package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.getCodePhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.getPhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.remove

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    private lateinit var binding: TravelerDetailsLayoutBinding
    private var isAddressPrePopulated: Boolean = false
    private lateinit var viewModel: TravelerInformationViewModel

    /**
     * Clears the profile information section of the traveler form.
     * Empties the input fields, restores the button hints, and resets the
     * name, birth date and Free Spirit fields to their enabled, error-free look.
     */
    fun clearProfileInformation() {
        binding.firstNameInput.etValue.setText("")
        binding.lastNameInput.etValue.setText("")
        binding.middleNameInput.etValue.setText("")
        binding.birthInput.idButton.hint = resources.getString(R.string.select_date)
        binding.birthInput.idButton.text = ""
        binding.freeSpiritInput.etValue.setText("")
        binding.titleBtn.idButton.hint = resources.getString(R.string.select_title)
        binding.titleBtn.idButton.text = ""
        binding.suffixBtn.idButton.hint = resources.getString(R.string.select_suffix)
        binding.redressInput.etValue.setText("")
        binding.knownTravelerInput.etValue.setText("")

        // Each field gets its plain border back and is enabled again, even if it was marked
        // invalid or disabled before.
        binding.firstNameInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.firstNameInput.etErrorMessage.visibility = View.GONE
        binding.firstNameInput.etValue.isEnabled = true

        binding.lastNameInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.lastNameInput.etErrorMessage.visibility = View.GONE
        binding.lastNameInput.etValue.isEnabled = true

        binding.birthInput.idButton.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.birthInput.idErrorMessage.visibility = View.GONE
        binding.birthInput.idButton.isEnabled = true

        binding.freeSpiritInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.freeSpiritInput.etErrorMessage.visibility = View.GONE
        binding.freeSpiritInput.etValue.isEnabled = true
    }

    /**
     * Pre-populates the contact information fields from the logged-in user's session data,
     * then hides the places list and refreshes the state/zip fields.
     */
    private fun prePopulateContactInformation() {
        // Watchers are detached first so the setText calls below are not handled as manual edits.
        // They are reattached only after handleStateZip, so its changes are not seen as edits
        // either.
        addRemoveManualTextWatcherListener(false)
        // The session reports login as a string, and only "1" fills the fields. On any other value
        // the fields keep their contents, but the places list is still hidden and state/zip
        // refreshed.
        if (session.isLoggedIn() == "1") {
            val info = buildContactInfoFromSession()
            binding.contactInfoGroupFirstlast.visibility = View.GONE
            binding.primaryTravelerCheckbox.isChecked = true
            binding.contactInfoFirstNameInput.etValue.setText(info.firstName)
            binding.contactInfoLastNameInput.etValue.setText(info.lastName)
            binding.countryOfResidenceInput.idButton.text = info.country
            binding.stateInput.idButton.text = info.state
            binding.streetAddressInput.etValue.setText(info.address)
            binding.cityInput.etValue.setText(info.city)
            // One stored phone string supplies both the local number here and the country code
            // below.
            binding.phoneNumberInput.etValue.setText(
                info.phoneNumber.getPhoneNumber(resources)
            )
            binding.countryCodeInput.idButton.text =
                info.phoneNumber.getCodePhoneNumber(resources)
            binding.emailAddressInput.etValue.setText(info.email)
            binding.zipInput.etValue.setText(info.zip)
            // A missing country code is passed on as an empty string.
            viewModel.setCountryCode(info.countryCode ?: "")
            // This method sets the flag only on the logged-in path.
            isAddressPrePopulated = true
        }
        binding.placesRecyclerView.remove()
        handleStateZip()
        addRemoveManualTextWatcherListener(true)
    }

}
