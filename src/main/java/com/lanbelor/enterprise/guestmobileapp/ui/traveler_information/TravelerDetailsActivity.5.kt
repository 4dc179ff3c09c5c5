package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener,
    PlacesClickListener, LoginBottomSheetListener, BottomSheetDestroyedListener {
    lateinit var binding: TravelerDetailsLayoutBinding
    private var showDisplayDateDialog = false
    lateinit var viewModel: TravelerInformationViewModel




    /**
     * This prefills the form from the profile traveler or the matched traveler. For a logged-in
     * primary traveler using profile info, it also greys out and disables the name, DOB and FS
     * fields.
     */
    private fun passengerPreFilledInformation() {

        val passenger = session.returnPrimaryTraveler()

        // The login state is compared as the string "1", not as a boolean.
        if (session.isLoggedIn() == "1") {
            if (viewModel.isPaxPrimaryTraveler()) {

                if (viewModel.travelerByIdentifier.isUsingLoginTravelerInfo) {

                    // The checkbox is checked only when showDisplayDateDialog is false. The
                    // lock-down below then applies only in that case, so the editable fields stay
                    // open for date entry.
                    binding.useProfileInfoCheckbox.isChecked = !showDisplayDateDialog

                    if (binding.useProfileInfoCheckbox.isChecked) {

                        binding.firstNameInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.firstNameInput.etValue.isEnabled = false

                        binding.lastNameInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.lastNameInput.etValue.isEnabled = false

                        binding.birthInput.idButton.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.birthInput.idButton.isEnabled = false

                        binding.freeSpiritInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.freeSpiritInput.etValue.isEnabled = false
                    }
                }
            }

        }
        var filter = viewModel.travelers
        val travelerByIdentifier = ArrayList<BasePassenger>()
        for (t in filter) {
            // The identifier match ignores case.
            if (t.identifier.equals(viewModel.identifier, true)) {
                travelerByIdentifier.add(t)
            }
        }
        // At least one traveler must match viewModel.identifier. If none match, this index access
        // throws, so callers must set the identifier to a traveler in viewModel.travelers first.
        val passengerByIdentifier = travelerByIdentifier[0]

        /**Prefill First Name**/
        if (!passenger.firstName.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.firstNameInput.etValue.setText(passenger.firstName)
        } else if (!passengerByIdentifier.firstName.isNullOrBlank()) {
            binding.firstNameInput.etValue.setText(passengerByIdentifier.firstName ?: "")
        }
        /**Prefill Last Name**/
        if (!passenger.lastName.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.lastNameInput.etValue.setText(passenger.lastName)
        } else if (!passengerByIdentifier.lastName.isNullOrBlank()) {
            binding.lastNameInput.etValue.setText(passengerByIdentifier.lastName ?: "")
        }
        /**Prefill Middle Name**/
        if (!passenger.middleName.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.middleNameInput.etValue.setText(passenger.middleName)
        } else if (!passengerByIdentifier.middleName.isNullOrBlank()) {
            binding.middleNameInput.etValue.setText(passengerByIdentifier.middleName ?: "")
        }

        /**Prefill DOB**/
        if (showDisplayDateDialog) {
            binding.birthInput.idButton.setText(passengerByIdentifier.bookingDob)
        } else if (!passenger.dob.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.birthInput.idButton.setText(passenger.dob)
        } else if (!passengerByIdentifier.dob.isNullOrBlank()) {
            binding.birthInput.idButton.setText(passengerByIdentifier.dob)
        }
        /**Prefill FS**/
        if (!passenger.programKeyNumber.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.freeSpiritInput.etValue.setText(passenger.programKeyNumber)
        } else if (!passengerByIdentifier.programKeyNumber.isNullOrBlank()) {
            binding.freeSpiritInput.etValue.setText(passengerByIdentifier.programKeyNumber)
        }
        /**Prefill Title**/
        if (!passenger.title.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            // This normalizes a bare title, for example "MRS" becomes "Mrs.". A title already
            // holding a dot, such as "Dr.", is kept unchanged.
            if (!passenger.title.contains(".")) {
                binding.titleBtn.idButton.setText(passenger.title.toLowerCase().capitalize() + ".")
            } else {
                binding.titleBtn.idButton.setText(passenger.title)
            }
        } else if (!passengerByIdentifier.title.isNullOrBlank()) {
            if (!passengerByIdentifier.title!!.contains(".")) {
                binding.titleBtn.idButton.setText(
                    passengerByIdentifier.title!!.toLowerCase().capitalize() + "."
                )
            } else {
                binding.titleBtn.idButton.setText(passengerByIdentifier.title)
            }
        }
        /**Prefill Suffix**/
        if (!passenger.suffix.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.suffixBtn.idButton.setText(passenger.suffix)
        } else if (!passengerByIdentifier.suffix.isNullOrBlank()) {
            binding.suffixBtn.idButton.setText(passengerByIdentifier.suffix ?: "")
        }
        /**Prefill Redress Number**/
        if (!passenger.redressNumber.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.redressInput.etValue.setText(passenger.redressNumber)
        } else if (!passengerByIdentifier.redressNumber.isNullOrBlank()) {
            binding.redressInput.etValue.setText(passengerByIdentifier.redressNumber)
        }
        /**Prefill KTN Number**/

        if (!passenger.ktnNumber.isNullOrBlank() && viewModel.travelerByIdentifier.isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()) {
            binding.knownTravelerInput.etValue.setText(passenger.ktnNumber)
        } else if (!passengerByIdentifier.ktnNumber.isNullOrBlank()) {
            binding.knownTravelerInput.etValue.setText(passengerByIdentifier.ktnNumber)
        }

    }

}
