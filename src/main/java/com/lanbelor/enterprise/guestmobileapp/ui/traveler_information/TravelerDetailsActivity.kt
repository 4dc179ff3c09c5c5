package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.dynatrace.android.callback.Callback
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.repository.network.TravelerInformationRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.PlacesAutoCompleteAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utilities.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import java.util.Calendar

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    private val TAG = "TravelerDetailsActivity"
    private lateinit var dataManager : DataManager
    private lateinit var binding: TravelerDetailsLayoutBinding
    private lateinit var viewModel: TravelerInformationViewModel
    private lateinit var repository: TravelerInformationRepository

    private var freeSpiritText: String = "Free Spirit"

    var isUSACanadaCountrySelected = true
    private var isCountryCodeUserInput = false
    private var isAddressPrePopulated = false
    var contactInfoCheckboxLogin = false
    var primaryCheckboxLogin = false

    // variables for date selection.
    var calendar: Calendar = Calendar.getInstance()
    var showDisplayDateDialog = false

    // autocomplete address variables
    private lateinit var autoCompleteAdapter: PlacesAutoCompleteAdapter
    var selectedCountry: String? = ""
    val retriever = CountryCodeRetriever()
    var bookingDataDeparture : BookingDataDeparture? = null

    /**
     * Text watchers are attached only after prefilled data is loaded, so text set while loading
     * does not uncheck the primary traveler checkbox.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        binding = TravelerDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize variables
        initializeVariables()
        // setting up observers
        setupObservers()
        // set ui form elements
        setupUITextForms()
        // check for prefilled data
        loadDataIfAvailable()
        // add/remove listeners
        addRemoveManualTextWatcherListener(addListener = true)

        // The screen event is sent on every onCreate, so recreating the activity, for example on
        // rotation, reports the screen again.
        Analytics.with(this).screen(getString(R.string.travelers_detail_analytics))
    }

    /**
     * Traveler details are filled before contact info.
     */
    private fun loadDataIfAvailable(){
        // pax different data
        passengerPreFilledInformation()
        // pax contact info
        passengerPreFilledContactInfo()

    }


    /*
    * Add analytics tracking for traveler's details activity here
    * */
    private fun trackAnalytics() {
        val properties = Properties()
        // is_use_my_profile records the checkbox state at tracking time, which is false after any
        // manual edit.
        properties["is_primary_contact_info"] = viewModel.isPaxPrimaryTraveler
        properties["is_use_my_profile"] = binding.primaryTravelerCheckbox.isChecked
        Analytics.with(this).track("Traveler's Details Updated", properties)
    }

    /**
     * A single shared watcher instance, so the same object that was added can later be removed.
     */
    private val manualTextWatcherListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Fires on every keystroke, including deletions, so any manual edit marks the form as no
        // longer using the saved profile.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // only make this check for primary passenger information
            binding.primaryTravelerCheckbox.isChecked = false
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

}
