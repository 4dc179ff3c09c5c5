package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.text.TextUtils
import android.text.method.DigitsKeyListener
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utilities.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.remove
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener,
    PlacesClickListener,
    LoginBottomSheetListener, BottomSheetDestroyedListener {

    internal lateinit var binding: TravelerDetailsLayoutBinding
    internal lateinit var viewModel : TravelerInformationViewModel

    private var isUSACanadaCountrySelected = false
    private var selectedCountry: String? = null
    private val retriever = CountryCodeRetriever()

    // placeComponents holds state, city, zip and country at indices 0 to 3
    private fun setPlacesFields(addressComponent: String , placeComponents: List<String>){
        binding.streetAddressInput.etValue.setText(addressComponent)
        binding.placesRecyclerView.remove()

        // placeComponents must hold at least four entries, or indexing throws. When the country is
        // empty, selectedCountry keeps its earlier value, so the button below shows the previous
        // country.
        if (!TextUtils.isEmpty(placeComponents[3])){
            selectedCountry = placeComponents[3]
            retriever.getCountryCodeForCountryName(this, selectedCountry ?: "")
        }

        binding.countryOfResidenceInput.idButton.text = selectedCountry
        binding.countryOfResidenceInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))

        // equals on a nullable String returns false for null, so a missing country counts as
        // neither the United States nor Canada.
        isUSACanadaCountrySelected = selectedCountry.equals("United States", ignoreCase = true) || selectedCountry.equals("CANADA",ignoreCase = true)

        binding.zipInput.etValue.isEnabled = isUSACanadaCountrySelected
        binding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected

        if (isUSACanadaCountrySelected.not()){

            binding.zipInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_gray_solid_curve))
            binding.stateInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_gray_solid_curve))

            // Switching to any other country blanks and disables zip and state so values from a US
            // or Canadian address are not kept.
            binding.zipInput.etValue.setText("")
            binding.zipInput.etValue.isEnabled = false

            binding.stateInput.idButton.text = ""
            binding.stateInput.idButton.isEnabled = false
        } else {
            if (selectedCountry.equals("United States", ignoreCase = true)){
                // Digits and a hyphen, capped at 10, fit ZIP+4 such as "12345-6789" (5 + 1 + 4 =
                // 10).
                binding.zipInput.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
                binding.zipInput.etValue.setMaxLength(10)
            } else if (selectedCountry.equals("CANADA", ignoreCase = true)){
                // Letters, digits and a space, capped at 7, fit a Canadian postal code such as
                // "A1A 1A1" (3 + 1 + 3 = 7).
                binding.zipInput.etValue.keyListener = DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
                binding.zipInput.etValue.setMaxLength(7)
            }

            binding.zipInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
            binding.stateInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))

            // The zip is cleared even when the country stays the same, so only the zip from this
            // place is shown; it is refilled below when one is present.
            binding.zipInput.etValue.setText("")
            binding.zipInput.etValue.isEnabled = true

            binding.stateInput.idButton.hint = getString(R.string.select_state)
            binding.stateInput.idButton.isEnabled = true
        }

        // State and zip are filled only for the United States or Canada, because those fields were
        // just disabled and blanked for other countries.
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(placeComponents[0])) {
            binding.stateInput.idButton.text = placeComponents[0]
            binding.stateInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        }

        if (!TextUtils.isEmpty(placeComponents[1])){
            binding.cityInput.etValue.setText(placeComponents[1])
            binding.cityInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        }

        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(placeComponents[2])) {
            binding.zipInput.etValue.setText(placeComponents[2])
            binding.zipInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        }
    }

    internal fun clearErrorOnPrimaryTraveler(){
        binding.firstNameInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.lastNameInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.birthInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.titleBtn.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    private fun clearErrorOnContactInformation(){
        binding.contactInfoFirstNameInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.contactInfoLastNameInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.countryOfResidenceInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.streetAddressInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.cityInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.stateInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.zipInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.phoneNumberInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        binding.emailAddressInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    private fun CustomEdittextRightErrorBinding.handlingEditTextActions(){
        // Clicking the field clears any error and shows the blue border.
        this.etValue.onFocusChangeListener = EditTextFocusChangeListener(this, this@TravelerDetailsActivity , this)
        this.etValue.setOnClickListener {
            this.toggleErrorOff(this@TravelerDetailsActivity.getDrawable(R.drawable.ic_blue_border_white_solid_curve))
        }
    }

    /**
     * The same action is handed to both the touch listener and the focus listener.
     */
    private fun CustomButtonRightErrorBinding.onHandlingButtonActions(actionClick : () -> Unit){
        this.idButton.setOnTouchListener(ButtonTouchListener(this, this@TravelerDetailsActivity,  actionClick))
        this.idButton.onFocusChangeListener = ButtonFocusChangeListener(this, this@TravelerDetailsActivity, actionClick)
    }

    private fun performValidationDates(){
        viewModel.postBookingValidateRequest("travelerDetail")
    }
}
