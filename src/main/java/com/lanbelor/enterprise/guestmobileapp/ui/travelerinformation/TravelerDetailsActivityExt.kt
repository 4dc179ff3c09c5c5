/*
 * Extension functions on TravelerDetailsActivity that move traveller profile data from the view
 * models into the form and turn user actions back into view-model calls. handleTravellersState is
 * the entry point: it passes the intent extras to travellerDetailsViewModel, then starts the event
 * collector and the checkbox listener. Profile-pick and load events end in fillTravelerForm, which
 * fills the personal fields. It then calls fillAddressForm, which fills the contact block from the
 * view model's edit traveller and enables or disables state and zip by country. The activity's
 * viewModel and travellerDetailsViewModel are both read and written here, so field values depend
 * on the order these calls run in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.update
import com.lanbelor.enterprise.guestmobileapp.utils.deletePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.fillCountryCodes
import com.lanbelor.enterprise.guestmobileapp.utils.isUSOrCanadaCountrySelected
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toLocalDate
import kotlinx.coroutines.launch

/**
 * Both extras are null when the intent lacks them, and a null list is passed on as null. The
 * departure date is set before updateTravellersData runs, so it is already in place for that call.
 */
internal fun TravelerDetailsActivity.handleTravellersState() {
    val travellerUuid = intent.getStringExtra("TravellerUuid")
    val selectedTravellers = intent.getStringArrayListExtra("SELECTED_TRAVELLERS")
    travellerDetailsViewModel.departureLocalDate = viewModel.departureDate.toLocalDate()
    travellerDetailsViewModel.updateTravellersData(
        travellerUuid,
        selectedTravellers?.toList(),
        binding.primaryTravelerCheckbox.isChecked
    )
    binding.deleteProfile.setContent(`ComposableSingletons$TravelerDetailsActivityExtKt`.lambda_2)

    // The collector is launched before the checkbox listener is attached, but its first collection
    // only begins once the lifecycle reaches STARTED.
    handleEvents()
    observeUseFreeSpiritAccountCheckBox()
}

private fun TravelerDetailsActivity.handleEvents() {
    lifecycleScope.launch {
        // Collection is cancelled when the activity drops below STARTED and restarts from a new
        // collect call when it is started again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            travellerDetailsViewModel.uiEvents.collect { event ->
                when (event) {
                    is TravellerDetailsViewModel.UiEvent.OnProfileItemPickForPrimaryTraveller -> {
                        // With no picked primary traveller, return@collect drops only this event,
                        // and the collector keeps receiving later ones.
                        val traveller =
                            travellerDetailsViewModel.travellerInfoState.value.selectedPrimaryTraveller
                                ?: return@collect
                        binding.primaryTravelerCheckbox.isChecked = false
                        // If this box was checked, unchecking it fires the listener from
                        // observeUseFreeSpiritAccountCheckBox, which sends
                        // FreeSpiritAccountCheckBoxClicked(false) before the form is filled.
                        binding.useProfileInfoCheckbox.isChecked = false
                        viewModel.travelerInfoToSave?.update(traveller)
                        fillTravelerForm(traveller)
                    }
                    is TravellerDetailsViewModel.UiEvent.OnLoadData -> {
                        loadEditTraveller()
                    }
                    else -> Unit
                }
            }
        }
    }
}

private fun TravelerDetailsActivity.loadEditTraveller() {
    with(travellerDetailsViewModel) {
        // A picked primary traveller takes precedence over the edit id. If no saved profile has a
        // matching travelerId, or both ids are null and no profile has a null id, the form is left
        // as it is.
        val travellerId = travellerInfoState.value.selectedPrimaryTraveller?.travelerId
            ?: travellerInfoState.value.editTravellerId
        savedTravellersProfiles.value.find {
            it.travelerId == travellerId
        }?.let { traveller: TravellerProfile -> fillTravelerForm(traveller) }
    }
}

private fun TravelerDetailsActivity.setCountryInfo(traveller: TravellerProfile) {
    viewModel.countryCode = traveller.address?.countryCode ?: ""
    selectedCountry = traveller.address?.countryOfResidence
}

// State and zip only apply when no country is set or it is the US or Canada
private fun TravelerDetailsActivity.handleStateZipInput(traveller: TravellerProfile) {
    // Disables state and zip only when a country is set and it is not the US or Canada. A null
    // address or an empty country enables both. For example, countryOfResidence "" gives false for
    // the first operand, so the else branch runs.
    when (traveller.address?.countryOfResidence?.isNotEmpty() == true && !(traveller.address?.countryOfResidence?.isUSOrCanadaCountrySelected() == true)) {
        true -> {
            disableStateInput()
            disableZipInput()
        }
        else -> {
            enableStateInput()
            enableZipInput()
        }
    }
}

internal fun TravelerDetailsActivity.setSelectPrimaryProfileView() {
    // The select-primary-profile view gets content only when both checks pass, and is hidden
    // otherwise.
    if (viewModel.isPaxPrimaryTraveler() && travellerDetailsViewModel.isSaveAndSelectTravelerProfile()) {
        binding.selectPrimaryProfile.setContent(`ComposableSingletons$TravelerDetailsActivityExtKt`.lambda_4)
    } else {
        binding.selectPrimaryProfile.isVisible = false
    }
}

internal fun TravelerDetailsActivity.fillTravelerForm(travelerProfile: TravellerProfile) {
    with(binding) {
        firstNameInput.etValue.setText(travelerProfile.firstName)
        lastNameInput.etValue.setText(travelerProfile.lastName)
        middleNameInput.etValue.setText(travelerProfile.middleName)
        birthInput.idButton.text = travelerProfile.dateOfBirth
        freeSpiritInput.etValue.setText(travelerProfile.freeSpiritNumber)
        titleBtn.idButton.text = travelerProfile.title
        suffixBtn.idButton.text = travelerProfile.suffix
        redressInput.etValue.setText(travelerProfile.redress)
        knownTravelerInput.etValue.setText(travelerProfile.knownTraveler)
        viewModel.setCountryOfResidenceInput(travelerProfile.travelerCountryOfResidence)
    }
    // The address block is filled from travellerDetailsViewModel.getEditTraveller(), not from
    // travelerProfile, and only when the primary-traveller box is unchecked.
    fillAddressForm()
    enableFields()
}

private fun TravelerDetailsActivity.fillAddress(travellerProfile: TravellerProfile) {
    with(binding) {
        // Contact names fall back to the profile's own names when the address or its name field is
        // null.
        contactInfoLastNameInput.etValue.setText(travellerProfile.address?.lastName ?: travellerProfile.lastName)
        contactInfoFirstNameInput.etValue.setText(travellerProfile.address?.firstName ?: travellerProfile.firstName)
        streetAddressInput.etValue.setText(travellerProfile.address?.addressLine1)
        cityInput.etValue.setText(travellerProfile.address?.city)
        stateInput.idButton.text = travellerProfile.address?.state
        zipInput.etValue.setText(travellerProfile.address?.zipCode)
        countryInput.idButton.text = travellerProfile.address?.countryOfResidence
        // Null when the country code is missing or has no match, which leaves the button text
        // empty.
        countryCodeInput.idButton.text = getCountryCode(travellerProfile)
        phoneNumberInput.etValue.setText(travellerProfile.address?.primaryPhoneNumber)
        emailAddressInput.etValue.setText(travellerProfile.address?.email)
    }
    setCountryInfo(travellerProfile)
    // disableStateInput and disableZipInput post their work, so it runs after this fill. It then
    // clears the state and zip values just written at 119 and 120.
    handleStateZipInput(travellerProfile)
    // Contact-field errors are cleared only when the profile carries an address.
    if (travellerProfile.address != null) clearErrorOnContactInformation()
}

private fun TravelerDetailsActivity.getCountryCode(profile: TravellerProfile): String? {
    // A null countryCode is looked up as an empty string. Any match is formatted with the
    // countryCodeFormat resource.
    return getCountryDataFromCountryCode(profile.address?.countryCode.orEmpty())?.let { String.format(getString(R.string.countryCodeFormat), it.value) }
}

internal fun TravelerDetailsActivity.getCountryCodeFromValue(): String {
    // Reverses getCountryCode by stripping "+", so "+1" is looked up as "1". The first country
    // with that value wins, and "US" is returned when none matches.
    val value = binding.countryCodeInput.idButton.text.toString().replace("+", "")
    return fillCountryCodes(resources).find { it.value == value }?.countryCode ?: "US"
}

internal fun TravelerDetailsActivity.setDeleteTravellerResult() {
    // A missing callFrom extra compares as false and takes the else branch. The true branch hands
    // the edit traveller id back to the caller with result code 2222 and closes the screen. The
    // else branch clears the form and deletes the passenger in place.
    when (intent.getStringExtra("callFrom").equals("travelerinfo")) {
        true -> {
            setResult(
                2222, Intent().putExtra(
                    "TRAVELLER_ID",
                    travellerDetailsViewModel.travellerInfoState.value.editTravellerId
                )
            )
            finish()
        }
        else -> {
            clearProfileAndContactInformation()
            binding.useProfileInfoCheckbox.isChecked = false
            dataManager.deletePassenger(viewModel.identifier)
            travellerDetailsViewModel.resetTravellerInfoInternal()
        }
    }
}

fun TravelerDetailsActivity.saveTraveller() {
    // Does nothing when there is no travelerInfoToSave.
    viewModel.travelerInfoToSave?.let {
        travellerDetailsViewModel.saveTravellerProfile(
            travelerInfoToSave = it,
            isSignedWithFreeSpiritAccount = binding.useProfileInfoCheckbox.isChecked,
            primaryPassengerContactInfo = viewModel.getTravelerByIdentifier().primaryPassengerContactInfo
        ) }
}

internal fun TravelerDetailsActivity.enableFields() {
    with(binding) {
        firstNameInput.etValue.background = getWhiteBackground()
        lastNameInput.etValue.background = getWhiteBackground()
        birthInput.idButton.background = getWhiteBackground()
        freeSpiritInput.etValue.background = getWhiteBackground()
        firstNameInput.etValue.isEnabled = true
        lastNameInput.etValue.isEnabled = true
        birthInput.idButton.isEnabled = true
        freeSpiritInput.etValue.isEnabled = true
    }

}

private fun TravelerDetailsActivity.getWhiteBackground() = ContextCompat.getDrawable(this, R.drawable.ic_gray_border_white_solid_curve)

internal fun TravelerDetailsActivity.fillAddressForm() {
    // When the primary-traveller box is checked, the contact fields keep their current values and
    // visibility.
    if (!binding.primaryTravelerCheckbox.isChecked) {
        binding.contactInfoFirstNameInput.etValue.isVisible = true
        binding.contactInfoLastNameInput.etValue.isVisible = true
        travellerDetailsViewModel.getEditTraveller()?.let { fillAddress(it) }
    }
}

internal fun TravelerDetailsActivity.disableStateInput() {
    // Posted to the view's queue, so the reset runs after the current main-thread work, including
    // any text set in the same pass.
    binding.stateInput.idButton.post {
        toggleErrorOff(binding.stateInput, ContextCompat.getDrawable(this, R.drawable.ic_gray_border_gray_solid_curve))
        binding.stateInput.idButton.text = ""
        binding.stateInput.idButton.hint = getString(R.string.select_state)
        binding.stateInput.idButton.isEnabled = false
    }
}

internal fun TravelerDetailsActivity.disableZipInput() {
    binding.zipInput.etValue.post {
        toggleErrorOff(binding.zipInput, ContextCompat.getDrawable(this, R.drawable.ic_gray_border_gray_solid_curve))
        binding.zipInput.etValue.setText("")
        binding.zipInput.etValue.isEnabled = false
    }
}

internal fun TravelerDetailsActivity.enableStateInput() {
    // Runs at once rather than posted, so a disable posted earlier in the same pass still runs
    // afterwards and leaves the field disabled.
    toggleErrorOff(binding.stateInput, ContextCompat.getDrawable(this, R.drawable.ic_gray_border_white_solid_curve))
    binding.stateInput.idButton.isEnabled = true
}

internal fun TravelerDetailsActivity.enableZipInput() {
    toggleErrorOff(binding.zipInput, ContextCompat.getDrawable(this, R.drawable.ic_gray_border_white_solid_curve))
    binding.zipInput.etValue.isEnabled = true
}

internal fun TravelerDetailsActivity.observeUseFreeSpiritAccountCheckBox() {
    // Fires only when the checked state changes, including changes made in code such as those in
    // handleEvents.
    binding.useProfileInfoCheckbox.setOnCheckedChangeListener { _, isChecked ->
        freeSpiritAccountChecked(isChecked)
    }
}

internal fun TravelerDetailsActivity.freeSpiritAccountChecked(isChecked: Boolean) {
    travellerDetailsViewModel.sendEvent(TravellerDetailsViewModel.UiEvent.FreeSpiritAccountCheckBoxClicked(isChecked))
}

/**
 * The observer is bound to this activity's lifecycle. Null emissions are ignored, so the previous
 * country text stays.
 */
internal fun TravelerDetailsActivity.observeCountryOfResidenceCode() = viewModel.countryOfResidence.observe(
    this
) {
    if (it != null) {
        binding.countryInput.idButton.text = it
    }
}
