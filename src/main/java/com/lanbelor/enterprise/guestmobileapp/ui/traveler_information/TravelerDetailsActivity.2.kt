package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.Places
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.repository.network.TravelerInformationRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.PlacesAutoCompleteAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utilities.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(), TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener, BottomSheetDestroyedListener {
    private var bookingDataDeparture: BookingDataDeparture? = null
    var selectedCountry: String? = null
    private var showDisplayDateDialog: Boolean = false
    private var freeSpiritText: String = ""


    private lateinit var binding: TravelerDetailsLayoutBinding


    private lateinit var viewModel: TravelerInformationViewModel

    private lateinit var repository: TravelerInformationRepository

    private lateinit var dataManager: DataManager
    private lateinit var autoCompleteAdapter: PlacesAutoCompleteAdapter


    private val retriever=CountryCodeRetriever.getInstance(this)


    private fun initializeVariables() {

        binding.toolbar.tvTitleToolbar.text = getString(R.string.traveler_details)


        viewModel = ViewModelProvider(this).get(TravelerInformationViewModel::class.java)
        dataManager = DataManager.getInstance(this)
        viewModel.setOrigin(dataManager.getBookingDataDeparture().origin)
        viewModel.setDestination(dataManager.getBookingDataDeparture().destination)
        viewModel.setDepartureDate(dataManager.getBookingDataDeparture().beginDate)
        viewModel.setEnd(dataManager.getBookingDataDeparture().endDate)
        viewModel.setIdentifier(intent.getStringExtra("identifier"))
        // This defaults to false when the extra is absent.
        showDisplayDateDialog = intent.getBooleanExtra("isErrorEnabledForPaxDates", false)


        bookingDataDeparture = dataManager.getBookingDataDeparture()
        viewModel.retrieveAndOrderTravelers(dataManager.getAdultPassengerDataList(), dataManager.getChildPassengerDataList(), dataManager.getInfantPassengerDataList())
        // Create a Retrofit Service
        repository  = TravelerInformationRepository(this, RestClientHandler.getClient(this).create(APIEndPoint::class.java), session, dataManager)
        viewModel.initializeRepository	(repository)

        Places.initialize(applicationContext, AppConstants.GOOGLE_PLACE_KEY)
        autoCompleteAdapter = PlacesAutoCompleteAdapter(this, this)
        if (viewModel.isPaxPrimaryTraveler()) {

            binding.contactInfoGroupLessFirstlast.visibility = View.VISIBLE
            binding.contactInfoGroupFirstlast.visibility = View.VISIBLE
        } else {
            binding.primaryPassenger.visibility = View.GONE
            binding.useProfileInfoCheckbox.visibility = View.GONE
            binding.contactInfoGroupLessFirstlast.visibility = View.GONE
            binding.contactInfoGroupFirstlast.visibility = View.GONE
        }
        // isLapInfant is nullable, so the comparison with true treats null as not a lap infant and
        // keeps the assistance text visible.
        if(viewModel.getTravelerByIdentifier().isLapInfant==true){
            binding.requestSpecialAssistanceText.visibility=View.GONE
        }

        // This check runs after the primary-traveler branch, so infants never get contact fields,
        // even when they are the primary traveler.
        if (viewModel.isInfantPassenger()) {
            binding.contactInfoGroupLessFirstlast.visibility = View.GONE
            binding.contactInfoGroupFirstlast.visibility = View.GONE


        }

        binding.countryCodeInput.idButton.autofillHints="phoneCountryCode"
    }

    private fun setupObservers() {


        retriever.getCountryCode().observe(this, object : Observer<String> {
            override fun onChanged(countryCode: String) {
                viewModel.setCountryCode(countryCode)
                // The session keeps the detected country code even when the user's selected
                // country overrides the view model's code below.
                SessionManagement(this@TravelerDetailsActivity).setKeyUserCountry(countryCode)

                // An override applies only once the user has picked a country; otherwise the
                // detected code set above stands.
                if (selectedCountry.isNullOrEmpty().not()) {
                    if (selectedCountry.equals("United States", ignoreCase = true)) {
                        // A selection of "United States" is rewritten to the longer label shown in
                        // the field.
                        binding.countryOfResidenceInput.idButton.setText("United States of America")
                        viewModel.setCountryCode("US")
                    } else if (selectedCountry.equals("CANADA", ignoreCase = true)) {
                        viewModel.setCountryCode("CA")
                    } else {
                        viewModel.setCountryCode(countryCode)
                    }

                }
            }
        })


        // The traveler is saved only after the number validates. setPassenger runs first so the
        // save sees the updated passenger.
        viewModel.getFsnValidationApiResponse()?.observe(this, Observer { freeSpiritNumberValidateReponse ->
            if (freeSpiritNumberValidateReponse?.isValidatedFSNumber() == true) {
                setPassenger()
                saveTravelerInfo()
            } else {
                scrollToTop()
                displayRedInlineErrorMessage(freeSpiritNumberValidateReponse?.getFsValidationErrorMessage())
                SpiritSnackbar.create(this, freeSpiritNumberValidateReponse?.getFsValidationErrorMessage(), R.drawable.failure).show()

            }
        })

        // The safe calls mean no observer is attached when the view model returns null.
        viewModel.getValidateBookingResponse()?.observe(this, ValidatedResponseObserver(this))
    }


    private fun displayRedInlineErrorMessage(fsValidationErrorMessage: String?) {
        // A null message shows no inline error. The field is marked only when the message contains
        // freeSpiritText.
        fsValidationErrorMessage?.let {
            if (it.contains(freeSpiritText)) {
                binding.freeSpiritInput.toggleErrorOn(resources.getString(R.string.please_enter_a_valid_fsn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            }
        }
    }

    private fun scrollToTop() {
        binding.travelerInfoScrollview.scrollTo(0, 0)
    }



}
