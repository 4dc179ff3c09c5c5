/*
 * Collects and checks traveler details for a booking, then moves the user on to either
 * BundlesActivity or SeatMapActivity. Each booking call's result arrives through a view-model
 * LiveData whose observer starts the next call, in this order: continueClicked, validate,
 * postTripData, the trip observer, triggerGetBooking, the booking observer, triggerBundleCall, and
 * then the bundle observer, which picks the next screen. Travelers, route and dates come from the
 * DataManager singleton. The pax-dates error flag is passed to the details screen, and result code
 * 2000 from that screen, or from the error modal, closes this activity with the same code.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.segment.analytics.Analytics
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTravelerInformationBinding
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.repository.network.TravelerInformationRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BundlesActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.getBookingProperties
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import retrofit2.Response

/**
 * Also acts as the TravelerInfoListener for the adapter and view model, receiving their
 * navigation, response and error callbacks.
 */
class TravelerInformationActivity : BaseActivityViewBindingNetworkCheck(), TravelerInfoListener {

    /**
     * Request code for TravelerDetailsActivity; onActivityResult checks it before passing a 2000
     * result up.
     */
    private val TRAVELER_DETAILS_REQUEST_CODE = 1

    private lateinit var travelerAdapter: TravelerAdapter
    private lateinit var viewModel: TravelerInformationViewModel
    private lateinit var binding: ActivityTravelerInformationBinding
    private lateinit var repository: TravelerInformationRepository
    private lateinit var dataManager: DataManager
    /**
     * Set to true when the validation modal is shown and to false when validation passes; sent to
     * TravelerDetailsActivity as an extra.
     */
    private var isErrorEnabledForPaxDates = false

    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(binding.activityTravelerInformationToolbar.layoutToolbar, binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first because initializeVariables uses it, and
        // setupObservers must come after initializeVariables because the lateinit viewModel would
        // otherwise throw on access.
        binding = ActivityTravelerInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeVariables()
        setupObservers()
    }

    private fun initializeVariables() {
        //DataBinding
        binding.activityTravelerInformationToolbar.tvTitleToolbar.text = getString(R.string.who_is_flying)
        //ViewModel and Datamanager
        viewModel = ViewModelProvider(this)[TravelerInformationViewModel::class.java]
        // Assigns the inherited session, which the loyalty checks, the adapter and the repository
        // below all need, so it must be set before them.
        session = SessionManagement(this@TravelerInformationActivity)

        dataManager = DataManager.getInstance()
        // Copies the departure segment's route and dates into the view model for the later booking
        // calls.
        viewModel.origin = dataManager.bookingDataDeparture.origin
        viewModel.destination = dataManager.bookingDataDeparture.destination
        viewModel.departureDate = dataManager.bookingDataDeparture.beginDate
        viewModel.end = dataManager.bookingDataDeparture.endDate

        // Must run before the adapter is built, since the adapter is given viewModel.travelers.
        viewModel.retrieveAndOrderTravelers(
            dataManager.adultPassengerDataList,
            dataManager.childPassengerDataList,
            dataManager.infantPassengerDataList
        )
        //Updates primary traveler to logged in user object before setting travelers on view
        if (session.isLoggedIn && viewModel.checkPrimaryPaxIsLoggedInUser(session)
        ) {
            viewModel.updatePrimaryPaxInfo(session)
        }

        // Initialize travelerAdapter here with the right values
        travelerAdapter =
            TravelerAdapter(viewModel.travelers, this@TravelerInformationActivity, session)

        // Initialize repository after ViewModel is set up
        val client = RestClientHandler.getClient(this@TravelerInformationActivity)
        val apiEndPoint = client.create(APIEndPoint::class.java)
        repository = TravelerInformationRepository(
            this@TravelerInformationActivity,
            apiEndPoint,
            session,
            dataManager
        )

        // Ensures that repository is set in ViewModel before use
        viewModel.initializeRepository(repository)

        val recyclerView = binding.passengerRv
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = travelerAdapter
    }

    private fun setupObservers() {
        // OBSERVER: Postbooking
        viewModel.getBookingResponse()?.observe(this as LifecycleOwner) { bookingFlowResponse ->
            // Observe change in our repository livedata then proceed with performing actions with nullability
            viewModel.setLoyaltyInformation()
            viewModel.triggerBundleCall(this)

            val properties = bookingFlowResponse.getBookingProperties(dataManager!!)
            Analytics.with(this).track("Who's Flying Updated", properties)
        }

        // OBSERVER: Get Booking
        viewModel.getTripResponse()?.observe(this as LifecycleOwner) { bookingFlowResponse ->
            // Observe change in our repository livedata then proceed with performing actions with nullability
            if (bookingFlowResponse?.data != null) {
                viewModel.assignPassengerKey()
                viewModel.attachInfantSsrWithAdult()
                viewModel.triggerGetBooking()
            } else {
                // A null response or missing data ends the chain at this point; only the progress
                // dialog is closed and no screen change happens.
                dismissProgressDialog()
            }
        }

        // OBSERVER: GetBundle
        viewModel.getBundleApiResponse()?.observe(this as LifecycleOwner) { bundleResponse ->
            // Observe change in our repository livedata then proceed with performing actions with nullability
            if (bundleResponse?.data != null && bundleResponse.data.bundles != null && !bundleResponse.data.bundles.isEmpty()) {
                // Picks the first bundle whose ssrCode is in allBundleItCodes and the first whose
                // ssrCode is in allBoostItCodes; either is null when nothing matches.
                val bundles = bundleResponse.data.bundles
                val bundle = bundles?.stream()
                    ?.filter { bundle ->
                        listOf(
                            *AppConstants.allBundleItCodes
                        ).contains(bundle?.ssrCode)
                    }?.findFirst()?.orElse(null)
                val boost = bundles?.stream()
                    ?.filter { bundle ->
                        listOf(
                            *AppConstants.allBoostItCodes
                        ).contains(bundle?.ssrCode)
                    }?.findFirst()?.orElse(null)

                // A missing item or a null discountAllPax counts as 0.0 discount.
                var bundleMarketDiscount = 0.0
                var boostMarketDiscount = 0.0
                bundle?.let {
                    bundleMarketDiscount = it.discountAllPax ?: 0.0
                }
                boost?.let {
                    boostMarketDiscount = it.discountAllPax ?: 0.0
                }
                // Routing example: a bundle discount of 5.0 with a boost discount of 0.0 stores
                // (null, bundle) and opens bundles; 0.0 for both goes to the seat map. setBundles
                // takes boost first and bundle second.
                if (bundleMarketDiscount == 0.0 && boostMarketDiscount == 0.0) {
                    skipBundleActivity()
                } else {
                    if (boostMarketDiscount == 0.0) {
                        dataManager.setBundles(null, bundle)
                        openBundleActivity()
                    } else if (bundleMarketDiscount == 0.0) {
                        dataManager.setBundles(boost, null)
                        openBundleActivity()
                    } else {
                        dataManager.setBundles(boost, bundle)
                        openBundleActivity()
                    }
                }
            } else {
                // A null or empty bundle list also skips straight to the seat map.
                skipBundleActivity()
            }
        }

        // OBSERVER: Postbooking Validate
        viewModel.getValidateBookingResponse()?.observe(this as LifecycleOwner) { response ->
            // When the response is success, go to the first bundles call
            // Else we will throw the validation modal.
            if (response?.passengerValidation?.firstOrNull()?.isError == true) {
                // Only the first passengerValidation entry is checked; it supplies the modal's
                // title, body, buttons and analytics text, and a null secondary label becomes an
                // empty string.
                val bottomSheet: GenericErrorDialogModal = GenericErrorDialogModal(
                    response.passengerValidation.get(0).title.toString(),
                    response.passengerValidation.get(0).body,
                    response.passengerValidation.get(0).primaryButtonText.toString(),
                    response.passengerValidation.get(0).secondaryButtonText ?: "",
                    View.OnClickListener {
                        // Primary button: clears the first traveler through the adapter so it can
                        // be edited again.
                        travelerAdapter.clearPrimaryPax(viewModel.travelers[0])
                    },
                    View.OnClickListener {
                        // Secondary button: ends this screen with result 2000, the same code
                        // forwarded from TravelerDetailsActivity in onActivityResult.
                        val intent = Intent()
                        setResult(2000, intent)
                        finish()
                    },
                    response.passengerValidation.get(0).analytics.toString(),
                    true

                )
                bottomSheet.show(supportFragmentManager, "GenericErrorDialogModal")
                isErrorEnabledForPaxDates = true
            } else {
                // The progress dialog stays open until onResponseSuccessful, onResponseFailed, the
                // null-data trip branch or going offline closes it.
                showProgressDialog()
                isErrorEnabledForPaxDates = false
                viewModel.postTripData(
                    dataManager, session.isLoggedIn,
                    this
                )
            }
        }
    }

    /**
     * Takes a View so it fits an XML onClick handler. validData returns adapter positions of
     * invalid travelers; old errors are cleared before the new ones are set, and the list scrolls
     * to the first bad position.
     */
    fun continueClicked(view: View) {
        // Clears any earlier payment-declined state before a new attempt.
        dataManager.isPaymentDeclined = false
        val errorList = viewModel.validData()
        travelerAdapter.removeErrorView()
        if (errorList.size == 0) {
            performValidationDates()
        } else {
            travelerAdapter.setError(errorList)
            binding.passengerRv.scrollToPosition(errorList.get(0))
        }
    }

    /**
     * Goes to the seat map; the sender extra tells the next screen it was opened from here.
     */
    private fun skipBundleActivity() {
        startActivity(
            Intent(
                this@TravelerInformationActivity,
                SeatMapActivity::class.java
            ).putExtra("sender", "PaxInfoScreen")
        )
    }

    private fun openBundleActivity() {
        startActivity(
            Intent(
                this@TravelerInformationActivity,
                BundlesActivity::class.java
            ).putExtra("sender", "PaxInfoScreen")
        )
    }

    /**
     * Each time the screen returns, it refreshes the rows, clears error marks only if every
     * traveler is now valid, logs the screen view, copies loyalty codes from the session and
     * updates the offline banner.
     */
    override fun onResume() {
        super.onResume()
        travelerAdapter.notifyAdapter()
        removeRequiredError()

        // Print and send value for traveler information screen
        Analytics.with(this@TravelerInformationActivity)
            .screen(getString(R.string.who_is_flying_analytics))
        if (session.isLoggedIn) {
            viewModel.primaryPaxCode = session.programCode
            viewModel.primaryPaxLevelCode = session.keyProgramLevelCode
            viewModel.programKeyNumber = session.keyProgramNumber
        }
        // Check Internet connectivity
        hideConnectivityViews(binding.activityTravelerInformationToolbar.errorOffline)
        if (session.connected) {
            binding.activityTravelerInformationToolbar.errorOffline.root.visibility = View.GONE
        } else {
            setOfflineView(binding.activityTravelerInformationToolbar.errorOffline, true)
        }
    }

    private fun removeRequiredError() {
        val error = viewModel.validData()
        if (error.size == 0) {
            travelerAdapter.removeErrorView()
        }
    }

    // On Connectivity Changed
    override fun onChange(connected: Boolean) {
        // Losing the connection also closes any open progress dialog, so a pending request does
        // not leave the screen blocked.
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.activityTravelerInformationToolbar.errorOffline, true)
        } else {
            setOnlineView(
                getOfflineText(
                    this,
                    binding.activityTravelerInformationToolbar.errorOffline
                ), binding.activityTravelerInformationToolbar.errorOffline, true, false
            )
        }
    }

    // Response successful
    override fun onResponseSuccessful() {
        dismissProgressDialog()
    }

    /**
     * A failed request skips the bundle offer and goes straight to the seat map.
     */
    override fun onResponseFailed() {
        dismissProgressDialog()
        skipBundleActivity()
    }

    override fun launchPassengerInfoScreen(passengerIdentifier: String) {
        // Opened for a result so that a 2000 result from the details screen can close this screen
        // too.
        startActivityForResult(
            Intent(
                this@TravelerInformationActivity,
                TravelerDetailsActivity::class.java
            )
                .putExtra("identifier", passengerIdentifier)
                .putExtra("isErrorEnabledForPaxDates", isErrorEnabledForPaxDates),
            TRAVELER_DETAILS_REQUEST_CODE
        )
    }

    override fun showError(response: Response<BookingFlowResponse>) {
        // Shows the error from the failed booking response as a toast.
        CustomToast.showErrorFromResponse(this@TravelerInformationActivity, response)
    }

    fun backButton(v: View?) {
        // Calls the base back handling directly and gives no result.
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes result 2000 up the stack and finishes, so each screen started for a result
        // unwinds in turn.
        if (requestCode == TRAVELER_DETAILS_REQUEST_CODE && resultCode == 2000) {
            setResult(2000, Intent())
            finish()
        }
    }

    private fun performValidationDates() {
        // Starts the chain with the "whosFlying" validation; its result arrives in the
        // validate-booking observer.
        viewModel.postBookingValidateRequest("whosFlying")
    }
}
