package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.os.Bundle
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import com.dynatrace.android.callback.Callback
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import java.util.Locale

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener,
    PlacesClickListener,
    LoginBottomSheetListener,
    BottomSheetDestroyedListener {
    lateinit var binding: TravelerDetailsLayoutBinding
    private lateinit var manualTextWatcherListener: TextWatcher
    private var selectedCountry: String? = null
    private lateinit var TAG: String
    private var primaryCheckboxLogin = false
    private var contactInfoCheckboxLogin = false
    private var isUSACanadaCountrySelected = false
    private lateinit var dataManager: DataManager

    fun saveTravelerInfo() {
        trackAnalytics()
        if (!binding.primaryTravelerCheckbox.isChecked) {
            // The key is the lowercased "first last" name, built the same way in both branches so
            // that remove finds what add stored.
            dataManager.changedPaxInfo.add("${binding.firstNameInput.etValue.text.toString().lowercase(Locale.getDefault())} ${binding.lastNameInput.etValue.text.toString().lowercase(Locale.getDefault())}")
        } else {
            dataManager.changedPaxInfo.remove("${binding.firstNameInput.etValue.text.toString().lowercase(Locale.getDefault())} ${binding.lastNameInput.etValue.text.toString().lowercase(Locale.getDefault())}")
        }
        finish()
    }

    // Sets the zip input rules for the selected country; other countries disable zip and state.
    private fun handleStateZip() {
        // A blank country is treated like the United States, so zip gets the US rules before any
        // country is picked.
        if (binding.countryOfResidenceInput.idButton.text.toString()
                .equals("United States of America", true)
            or binding.countryOfResidenceInput.idButton.text.toString().isEmpty()
        ) {
            // US zips allow digits and a hyphen; ten characters fit "12345-6789".
            binding.zipInput.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
            binding.zipInput.etValue.setMaxLength(10)
        } else if (binding.countryOfResidenceInput.idButton.text.toString()
                .equals("CANADA", true)
        ) {
            // Canadian codes mix letters, digits and a space, so seven characters fit a form like
            // "A1A 1A1".
            binding.zipInput.etValue.keyListener =
                DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
            binding.zipInput.etValue.setMaxLength(7)
        } else {
            binding.zipInput.apply { toggleErrorOff(this, getDrawable(R.drawable.ic_gray_border_gray_solid_curve)) }
            binding.stateInput.apply { toggleErrorOff(this, getDrawable(R.drawable.ic_gray_border_gray_solid_curve)) }

            if (!selectedCountry.isNullOrEmpty()){
                binding.countryOfResidenceInput.idButton.text = selectedCountry
            }
            // Zip and state are disabled for other countries, and their error borders were cleared
            // above, so no stale error stays on a disabled field.
            binding.zipInput.etValue.isEnabled = false
            binding.stateInput.idButton.isEnabled = false
            isUSACanadaCountrySelected = false
        }
    }


    override fun onChange(connected: Boolean) {
        if (connected) {
            setOnlineView(
                SpannableString("").getOfflineText(
                    this,
                    binding.toolbar.errorOffline
                ), binding.toolbar.errorOffline, true, false
            )
        } else {
            // The progress dialog is dismissed when going offline, so it does not stay on screen
            // while the offline banner shows.
            dismissProgressDialog()
            setOfflineView(binding.toolbar.errorOffline, true)
        }

    }

    override fun onLoginSuccessful() {
        if (primaryCheckboxLogin) {
            // The flag is cleared first, so one login fills in only one section.
            primaryCheckboxLogin = false
            // The session reports login as the string "0" or "1". If it is still "0", the checkbox
            // that asked for login is unchecked again.
            if (getSession().isLoggedIn() == "0") {
                binding.useProfileInfoCheckbox.isChecked = false
            } else {
                prePopulateProfileInformation()
            }
        } else if (contactInfoCheckboxLogin) {
            contactInfoCheckboxLogin = false
            if (getSession().isLoggedIn() == "0") {
                binding.primaryTravelerCheckbox.isChecked = false
            } else {
                prePopulateContactInformation()
            }
        }
    }

    private fun openLoginBottomSheet() {
        val loginBtmSheet = LoginBottomSheet()
        val bundle = Bundle()
        // TAG is lateinit and must be set before this runs, or reading it throws.
        bundle.putString("return_to", TAG)
        loginBtmSheet.arguments = bundle
        loginBtmSheet.show(supportFragmentManager, "LoginBottomSheet")
    }

    /**
     * When the sheet closes, the checkbox shows the session state. Flags already cleared in
     * onLoginSuccessful make this do nothing.
     */
    override fun bottomSheetListener() {
        if (primaryCheckboxLogin) {
            binding.useProfileInfoCheckbox.isChecked = getSession().isLoggedIn() == "1"
            // This is only reached when the flag is true, so the toggle always clears it.
            primaryCheckboxLogin = !primaryCheckboxLogin
        }
        if (contactInfoCheckboxLogin) {
            binding.primaryTravelerCheckbox.isChecked = getSession().isLoggedIn() == "1"
            contactInfoCheckboxLogin = !contactInfoCheckboxLogin
        }
    }

    private fun addRemoveManualTextWatcherListener(add: Boolean) {
        if (add) {
            binding.contactInfoFirstNameInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.contactInfoLastNameInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.streetAddressInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.cityInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.phoneNumberInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.emailAddressInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.zipInput.etValue.addTextChangedListener(manualTextWatcherListener)
        } else {

            // Removal matches by instance, so this must be the same watcher object that was added.
            binding.contactInfoFirstNameInput.etValue.removeTextChangedListener(
                manualTextWatcherListener
            )
            binding.contactInfoLastNameInput.etValue.removeTextChangedListener(
                manualTextWatcherListener
            )
            binding.streetAddressInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.cityInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.phoneNumberInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.emailAddressInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.zipInput.etValue.removeTextChangedListener(manualTextWatcherListener)
        }
    }

    override fun onDestroy() {
        // Each lifecycle override reports to the Dynatrace Callback before calling super.
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onPostCreate(bundle: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(bundle)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

}
