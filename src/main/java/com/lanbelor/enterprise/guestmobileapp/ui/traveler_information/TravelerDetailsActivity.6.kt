package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import androidx.core.view.isVisible
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.getCodePhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.getPhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.remove
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 * Traveler details screen. It listens for traveler API results, place picks, login bottom-sheet
 * events and bottom-sheet teardown.
 */
class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener,
    PlacesClickListener,
    LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    lateinit var binding: TravelerDetailsLayoutBinding
    lateinit var viewModel: TravelerInformationViewModel
    /**
     * True only when viewModel.countryCode is "US" or "CA". It decides whether state and zip are
     * filled in passengerPreFilledContactInfo.
     */
    private var isUSACanadaCountrySelected: Boolean = false

    /**
     * Fills the primary traveler's contact form, preferring the logged-in user's
     * saved contact details and falling back to the cached traveler details.
     */
    private fun passengerPreFilledContactInfo(){
        // Only the primary traveler gets pre-filled contact info. Only a visible contact group is
        // touched, so a hidden form is never written.
        if (viewModel.isPaxPrimaryTraveler()) {
            binding.apply {
                if (contactInfoGroupFirstlast.isVisible) {
                    val primaryPassengerContactInfo = session.returnPrimaryPassengerContactInfo()
                    val primaryPassengerCacheContactInfo =
                        viewModel.travelerByIdentifier.primaryPassengerContactInfo
                    // isLoggedIn() reports login as the string "1". The checkbox is only ever set
                    // to true here, never cleared.
                    if (session.isLoggedIn() == "1") {
                        if (viewModel.isPaxPrimaryTraveler()){
                            if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) {
                                primaryTravelerCheckbox.isChecked = true
                            }
                        }
                    }
                    // Every field below follows one rule. If the saved login value is blank, a
                    // non-blank cached value is used whatever isUsingLoginContactInfo says. If the
                    // login value is present, it wins only when isUsingLoginContactInfo is true;
                    // otherwise a non-blank cached value is used. When nothing qualifies, the
                    // field keeps its current text. Example: login "A", cache "B", flag false
                    // gives "B"; with the flag true it gives "A".
                    if (primaryPassengerContactInfo.firstName.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.firstName.isNullOrBlank()) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.firstName ?: ""
                        )
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerContactInfo?.firstName
                        )
                        else if (!primaryPassengerCacheContactInfo?.firstName.isNullOrBlank()) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.firstName ?: ""
                        )
                    }
                    if (primaryPassengerContactInfo.lastName.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.lastName.isNullOrBlank()) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.lastName ?: ""
                        )
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerContactInfo?.lastName
                        )
                        else if (!primaryPassengerCacheContactInfo?.lastName.isNullOrBlank()) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.lastName ?: ""
                        )
                    }
                    // The country must be resolved before state and zip, because this block sets
                    // isUSACanadaCountrySelected, which gates them. If neither source supplies a
                    // country, the flag keeps whatever value it already had.
                    if (primaryPassengerContactInfo.countryCode.isNullOrBlank()) {
                        if(!primaryPassengerCacheContactInfo?.countryCode.isNullOrBlank()){
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerCacheContactInfo?.countryCode
                                )
                            countryOfResidenceInput.idButton.text = countryModel?.name ?: ""
                            // viewModel.countryCode is updated alongside the button label, so the
                            // shown country and the stored code match.
                            viewModel.countryCode = primaryPassengerCacheContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) {
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerContactInfo?.countryCode
                                )
                            countryOfResidenceInput.idButton.text = countryModel?.name
                            viewModel.countryCode = primaryPassengerContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }else if(!primaryPassengerCacheContactInfo?.countryCode.isNullOrBlank()){
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerCacheContactInfo?.countryCode
                                )
                            countryOfResidenceInput.idButton.text = countryModel?.name ?: ""
                            viewModel.countryCode = primaryPassengerCacheContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }
                    }

                    if (primaryPassengerContactInfo.address.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.address.isNullOrBlank()) streetAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.address ?: ""
                        )
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) streetAddressInput.etValue.setText(
                            primaryPassengerContactInfo?.address
                        )
                        else if (!primaryPassengerCacheContactInfo?.address.isNullOrBlank()) streetAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.address ?: ""
                        )
                    }
                    // This runs right after the street address is written and before city,
                    // whichever source supplied the address.
                    binding.placesRecyclerView.remove()

                    if (primaryPassengerContactInfo.city.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.city.isNullOrBlank()) cityInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.city ?: ""
                        )
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) cityInput.etValue.setText(
                            primaryPassengerContactInfo?.city
                        )
                        else if (!primaryPassengerCacheContactInfo?.city.isNullOrBlank()) cityInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.city ?: ""
                        )
                    }
                    // State is filled only for US or Canada. For any other country, a cached or
                    // saved state is ignored and the field is left as it was.
                    if (isUSACanadaCountrySelected) {
                        if (primaryPassengerContactInfo.state.isNullOrBlank()) {
                            if (!primaryPassengerCacheContactInfo?.state.isNullOrBlank()) stateInput.idButton.setText(
                                primaryPassengerCacheContactInfo?.state ?: ""
                            )
                        } else {
                            if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) stateInput.idButton.setText(
                                primaryPassengerContactInfo?.state
                            )
                            else if (!primaryPassengerCacheContactInfo?.state.isNullOrBlank()) stateInput.idButton.setText(
                                primaryPassengerCacheContactInfo?.state ?: ""
                            )
                        }
                    }
                    // Zip follows the same US/Canada gate as state.
                    if (isUSACanadaCountrySelected) {
                        if (primaryPassengerContactInfo.zip.isNullOrBlank()) {
                            if (!primaryPassengerCacheContactInfo?.zip.isNullOrBlank()) zipInput.etValue.setText(
                                primaryPassengerCacheContactInfo?.zip ?: ""
                            )
                        } else {
                            if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) zipInput.etValue.setText(
                                primaryPassengerContactInfo?.zip
                            )
                            else if (!primaryPassengerCacheContactInfo?.zip.isNullOrBlank()) zipInput.etValue.setText(
                                primaryPassengerCacheContactInfo?.zip ?: ""
                            )
                        }
                    }
                    // One stored phone string feeds two inputs. getPhoneNumber fills the number
                    // field and getCodePhoneNumber fills the country-code button, both from the
                    // same source value.
                    if (primaryPassengerContactInfo.phoneNumber.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.phoneNumber.isNullOrBlank()) {
                            phoneNumberInput.etValue.setText(
                                getPhoneNumber(
                                    primaryPassengerCacheContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                            countryCodeInput.idButton.setText(
                                getCodePhoneNumber(
                                    primaryPassengerCacheContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                        }
                    } else {
                        // Login and cache are never mixed for the phone. Number and code always
                        // come from the same record.
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) {
                            phoneNumberInput.etValue.setText(
                                getPhoneNumber(
                                    primaryPassengerContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                            countryCodeInput.idButton.setText(
                                getCodePhoneNumber(
                                    primaryPassengerContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                        }
                        else if (!primaryPassengerCacheContactInfo?.phoneNumber.isNullOrBlank()) {
                            phoneNumberInput.etValue.setText(
                                getPhoneNumber(
                                    primaryPassengerCacheContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                            countryCodeInput.idButton.setText(
                                getCodePhoneNumber(
                                    primaryPassengerCacheContactInfo?.phoneNumber,
                                    resources
                                )
                            )
                        }
                    }
                    if (primaryPassengerContactInfo.email.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.email.isNullOrBlank()) emailAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.email ?: ""
                        )
                    } else {
                        if (viewModel.travelerByIdentifier.isUsingLoginContactInfo) emailAddressInput.etValue.setText(
                            primaryPassengerContactInfo?.email
                        )
                        else if (!primaryPassengerCacheContactInfo?.email.isNullOrBlank()) emailAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.email ?: ""
                        )
                    }
                    // This runs last, after the country flag and the state and zip fields have
                    // been set from the chosen source.
                    handleStateZip()
                }
            }
        }
    }

}
