package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.PlacesAutoCompleteAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture
import com.lanbelor.enterprise.guestmobileapp.utils.checkChildInfantUnder5
import com.lanbelor.enterprise.guestmobileapp.utils.hideKeyboard
import com.lanbelor.enterprise.guestmobileapp.utils.remove
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener,
    PlacesClickListener, LoginBottomSheetListener, BottomSheetDestroyedListener {

    private lateinit var autoCompleteAdapter: PlacesAutoCompleteAdapter
    private lateinit var viewModel: TravelerInformationViewModel
    private lateinit var binding: TravelerDetailsLayoutBinding
    private var bookingDataDeparture: BookingDataDeparture? = null

    /**
     * Must run after binding, viewModel and autoCompleteAdapter are assigned, since these lateinit
     * fields are read here. The date-of-birth state is also read once here, so a later change to
     * the passenger type does not update it.
     */
    private fun setupUITextForms() {
        with(binding) {
            // Tapping the form background closes the keyboard and hides the address suggestions
            // list.
            travelerFormView.setOnClickListener { v ->
                this@TravelerDetailsActivity.hideKeyboard(v)
                binding.placesRecyclerView.remove()
            }
            placesRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = autoCompleteAdapter
            }
            // Inside with(binding), this is the binding, so the watcher receives the binding and
            // the activity.
            streetAddressInput.etValue.addTextChangedListener(
                StreetAddressTextWatcher(
                    this,
                    this@TravelerDetailsActivity
                )
            )
            //region first name input
            firstNameInput.etValue.setFormFieldRules(
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "personGivenName"
            )
            handlingEditTextActions(firstNameInput)

            // Contact-info names use the generic "name" hint, while the traveler's own names use
            // personGivenName and personFamilyName.
            contactInfoFirstNameInput.etValue.setFormFieldRules(
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "name"
            )
            handlingEditTextActions(contactInfoFirstNameInput)
            //endregion

            //region  last name input
            lastNameInput.etValue.setFormFieldRules(
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "personFamilyName"
            )
            handlingEditTextActions(lastNameInput)

            contactInfoLastNameInput.etValue.setFormFieldRules(
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "name"
            )
            handlingEditTextActions(contactInfoLastNameInput)
            //endregion

            //region streetAddressInput
            streetAddressInput.etValue.setFormFieldRules(
                maxLimit = 50,
                InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            )
            handlingEditTextActions(streetAddressInput)
            //endregion

            //region cityInput
            cityInput.etValue.setFormFieldRules(
                maxLimit = 30,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            handlingEditTextActions(cityInput)
            //endregion

            //region zipInput
            zipInput.etValue.setFormFieldRules(
                maxLimit = 10,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            handlingEditTextActions(zipInput)
            //endregion

            //region birthInput
            // infants and children get their date of birth preset in a disabled field
            birthInput.apply {
                if (viewModel.isInfantPassenger() || viewModel.isChildPassenger()) {
                    idButton.text = viewModel.dateOfBirth
                    idButton.background =
                        getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                    idButton.isEnabled = false
                    // The stroller option appears only when the traveler is under five relative to
                    // the departure's begin date and is not a lap infant. If bookingDataDeparture
                    // is null, a null begin date is passed to checkChildInfantUnder5.
                    if (checkChildInfantUnder5(
                            viewModel.travelerByIdentifier.dob,
                            bookingDataDeparture?.beginDate
                        )
                        && !viewModel.travelerByIdentifier.isLapInfant
                    ) {
                        // This method only ever shows the stroller view and never hides it.
                        binding.infantTravelerStroller.visibility = View.VISIBLE
                    }
                } else {
                    // Other travelers start with an empty date and a select_date hint, and the
                    // button stays enabled for picking.
                    idButton.text = ""
                    idButton.hint = getString(R.string.select_date)
                    resources.getColor(R.color.gunmetal, null)
                }

                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
            }

            onHandlingButtonActions(birthInput) {
                dobClicked()
            }
            //endregion birthInput

            //region countryInput
            countryOfResidenceInput.idButton.apply {
                hint =
                    resources.getString(
                        R.string.select_country_of_residence,
                    )
                // The search icon is on the start side (left, top, right, bottom order). The state
                // button puts its chevron on the end side instead.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
            }
            onHandlingButtonActions(countryOfResidenceInput) {
                countryClicked()
            }
            //endregion countryInput

            //region suffix
            suffixBtn.apply {
                idButton.hint = resources.getString(R.string.select_suffix)
                idButton.setHintTextColor(resources.getColor(R.color.gunmetal, null))
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
                onHandlingButtonActions(suffixBtn) {
                    selectSuffixClick()
                }
            }
            //endregion suffix

            //region title
            titleBtn.apply {
                idButton.hint = resources.getString(R.string.select_title)
                onHandlingButtonActions(titleBtn) {
                    titleClick()
                }
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
            }
            //endregion title

            //region phoneNumber
            phoneNumberInput.etValue.setFormFieldRules(
                15,
                InputType.TYPE_CLASS_NUMBER,
                "phoneNational"
            )
            handlingEditTextActions(phoneNumberInput)

            //endregion phoneNumber

            //region emailAddress
            emailAddressInput.etValue.setFormFieldRules(
                58,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                "emailAddress"
            )

            handlingEditTextActions(emailAddressInput)
            //endregion emailAddress

            //region middleNameInput
            middleNameInput.etValue.setFormFieldRules(
                32
            )
            handlingEditTextActions(middleNameInput)
            //endregion middleNameInput

            //region free spirit
            freeSpiritInput.etValue.setMaxLength(10)
            handlingEditTextActions(freeSpiritInput)
            //endregion free spirit

            //region known traveler
            knownTravelerInput.etValue.setMaxLength(10)
            handlingEditTextActions(knownTravelerInput)
            //endregion knownTraveler

            //region Redress Input
            redressInput.etValue.setMaxLength(10)
            handlingEditTextActions(redressInput)
            //endregion redressInput

            //region State Input
            stateInput.apply {
                idButton.hint = resources.getString(R.string.label_select_state)
                onHandlingButtonActions(stateInput) {
                    stateClicked()
                }
                idButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down_black_24dp,
                    0
                )
            }
            //endregion stateInput

            //region countryCode
            countryCodeInput.apply {
                // The country code starts as plus_one_label until countryCodeClick changes it.
                idButton.setText(R.string.plus_one_label)
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
                resources.getColor(R.color.gunmetal, null)
                onHandlingButtonActions(countryCodeInput) {
                    countryCodeClick()
                }
            }
            //endregion countryCode
        }
    }
}
