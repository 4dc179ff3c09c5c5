package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import java.util.Locale

// Handles the focus change behaviour of the form's button and text fields, and fills the
// traveler details form from the stored profile for a logged-in primary traveler.
class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener,
    PlacesClickListener, LoginBottomSheetListener, BottomSheetDestroyedListener {

    lateinit var viewModel: TravelerInformationViewModel

    lateinit var binding: TravelerDetailsLayoutBinding

    fun onHandlingBtnFocusChangeListener(
        hasFocus: Boolean,
        customBtnBinding: CustomButtonRightErrorBinding
    ) {
        // The "hardFocus" tag is a one-shot marker. On any focus event it is cleared and no border
        // is set, so the next event restyles normally.
        if (hasFocus && customBtnBinding.idButton.tag != "hardFocus") {
            toggleErrorOff(
                customBtnBinding,
                getDrawable(R.drawable.ic_blue_border_white_solid_curve)
            )
        } else {
            if (customBtnBinding.idButton.tag == "hardFocus") {
                customBtnBinding.idButton.tag = ""
            } else {
                toggleErrorOff(
                    customBtnBinding,
                    getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                )
            }
        }
    }

    fun onHandlingRequiredFieldFocusChangeListener(
        hasFocus: Boolean,
        customEtBinding: CustomEdittextRightErrorBinding
    ) {
        // Same one-shot "hardFocus" rule as the button handler. Gaining focus gives a blue border,
        // losing it a gray one, unless the tag was set.
        if (hasFocus && customEtBinding.etValue.tag != "hardFocus") {
            toggleErrorOff(
                customEtBinding,
                getDrawable(R.drawable.ic_blue_border_white_solid_curve)
            )
        } else {
            if (customEtBinding.etValue.tag == "hardFocus") {
                customEtBinding.etValue.tag = ""
            } else {
                toggleErrorOff(
                    customEtBinding,
                    getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                )
            }
        }
    }

    private fun prePopulateProfileInformation() {
        // Login state is compared as the string "1". Other travelers, and guests, keep an empty
        // form.
        if (session.isLoggedIn() == "1" && viewModel.isPaxPrimaryTraveler()) {
            binding.useProfileInfoCheckbox.isChecked = true
            // Null profile names become empty text rather than reaching setText as null.
            binding.firstNameInput.etValue.setText(session.getFirstName() ?: "")
            binding.lastNameInput.etValue.setText(session.getLastName() ?: "")
            binding.middleNameInput.etValue.setText(session.getMiddleName() ?: "")
            binding.freeSpiritInput.etValue.setText(session.getKeyProgramNumber())
            binding.birthInput.idButton.text =
                UtilityMethods.convertDateToMmDdYyyy(session.getDOB())

            // A blank or null title leaves the button text unchanged. Otherwise it is lowercased,
            // its first character capitalized, then formatted with title_with_period.
            if (!session.getTitle().isNullOrBlank()) {
                binding.titleBtn.idButton.text =
                    String.format(
                        resources.getString(R.string.title_with_period),
                        UtilityMethods.capitalizeFirstChar(
                            session.getTitle().toString().lowercase(Locale.getDefault())
                        )
                    )
            }
            binding.suffixBtn.idButton.text = session.getSuffix() ?: ""

            binding.redressInput.etValue.setText(session.getKeyRedressNumber())
            binding.knownTravelerInput.etValue.setText(session.getKeyKtnNumber())

            // Only first name, last name, birth date and program number are grayed and disabled.
            // Middle name, title, suffix, redress and known traveler fields stay editable.
            binding.firstNameInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.lastNameInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.birthInput.idButton.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.freeSpiritInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)

            binding.firstNameInput.etValue.isEnabled = false
            binding.lastNameInput.etValue.isEnabled = false
            binding.birthInput.idButton.isEnabled = false
            binding.freeSpiritInput.etValue.isEnabled = false
        }
    }
}
