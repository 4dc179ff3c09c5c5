/*
 * Shows the health acknowledgment screen during check-in and sends the guest's accept or decline
 * choice for the current journey through HealthWaiverViewModel. onAppActivityCreate must bind the
 * layout and read DataManager first, because the observers, the UI setup and the analytics call
 * all use those fields. accept and decline each wrap journeyKey in a HealthWaiverRequestInfo, and
 * two observers turn the view model's ObjResult states into a progress dialog, an error message or
 * navigation. On success the choice is stored in DataManager.waiverAccepted. The screen then
 * either opens CheckInHazardousActivity or goes back, and connectivity changes switch the
 * toolbar's offline banner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.app.Application
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.HealthWaiverActivityBinding
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.HealthWaiverItemsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarErrorMessage
import java.util.Locale
import android.view.View

class HealthWaiverActivity : BaseRestoreActivity() {
    private lateinit var waiverActivityBinding: HealthWaiverActivityBinding
    private lateinit var dataManager: DataManager
    /**
     * Falls back to an empty string when DataManager has no journey key, and requests are still
     * built with that value.
     */
    private var journeyKey: String = ""
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    /**
     * A Factory is needed because the view model takes the application, logger, feature flags and
     * repository. The delegate creates it lazily on first access.
     */
    private val viewModel: HealthWaiverViewModel by viewModels {
        HealthWaiverViewModel.Factory(
            SpiritMobileApplication.getInstance() as Application,
            SpiritMobileApplication.getInstance().logger, featureFlags,
            SpiritMobileApplication.getInstance().healthWaiverRepository
        )
    }

    /**
     * The binding is lateinit, so this only works once initializeVariables has run.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(waiverActivityBinding.activityHealthWaiverToolbar.layoutToolbar, waiverActivityBinding.root)

    /**
     * The order matters: setInitialUI and trackScreenCall read waiverActivityBinding and
     * dataManager, which throw UninitializedPropertyAccessException if initializeVariables has not
     * assigned them first.
     */
    override fun onAppActivityCreate() {
        initializeVariables()
        setInitialUI()
        showPendingErrorMessagesFromPreviousFlowIfAvailable()
        trackScreenCall()
    }

    private fun initializeVariables() {
        // Inflates the layout, sets it as the content view and returns the generated binding in
        // one call.
        waiverActivityBinding = DataBindingUtil.setContentView(this, R.layout.health_waiver_activity)
        dataManager = DataManager.getInstance()
        journeyKey = dataManager.journeyKey ?: ""

        // Observing with this ties the callbacks to the activity lifecycle. Loading shows the
        // progress dialog, and every other state dismisses it first.
        viewModel.acceptHealthWaiverResponse.observe(this, { result ->
            when (result) {
                is ObjResult.Success<Boolean> -> {
                    dismissProgressDialog()
                    // The acceptance is recorded before navigating, so later screens that read
                    // DataManager see it.
                    dataManager.waiverAccepted = true
                    openCheckInHazardousActivity()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Unauthorized and booking-timeout failures both lead to the booking-timeout
                    // dialog. Any other exception only shows a generic snackbar, and the guest
                    // stays on this screen.
                    if (result.exception is UnauthorizedException || result.exception is BookingTimeoutException) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        SpiritSnackbar.create(
                            this,
                            getString(R.string.generic_error_msg),
                            R.drawable.failure
                        ).show()
                    }
                }
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    // ConnectionError is a separate state from Error and always shows the server
                    // generic error, not the snackbar.
                    showServerGenericError()
                }
            }
        })

        viewModel.declineHealthWaiverResponse.observe(this, { result ->
            when (result) {
                is ObjResult.Success<Boolean> -> {
                    dismissProgressDialog()
                    // A successful decline stores false and leaves through back navigation instead
                    // of moving on to the hazardous screen.
                    dataManager.waiverAccepted = false
                    onBackPressed()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    if (result.exception is UnauthorizedException || result.exception is BookingTimeoutException) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        SpiritSnackbar.create(
                            this,
                            getString(R.string.generic_error_msg),
                            R.drawable.failure
                        ).show()
                    }
                }
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
            }
        })
    }

    private fun showPendingErrorMessagesFromPreviousFlowIfAvailable() {
        // Shown only when the launching screen put a non-null string under this key. The text is
        // displayed exactly as passed.
        intent?.extras?.getString("tourist_tax_error_to_show_extra")?.let {
            showSpiritSnackBarErrorMessage(it)
        }
    }

    private fun openCheckInHazardousActivity() {
        // finish after startActivity removes this screen from the back stack, so going back from
        // the next screen does not return here.
        val intent = Intent(this, CheckInHazardousActivity::class.java)
        val sender = VALUE_CHECK_IN
        // Puts VALUE_CHECK_IN under ARG_SENDER in the intent extras.
        intent.putExtra(ARG_SENDER, sender)
        startActivity(intent)
        finish()
    }

    private fun setInitialUI() {
        waiverActivityBinding.activityHealthWaiverToolbar.tvTitleToolbar.setText(R.string.health_acknowledgment)
        waiverActivityBinding.activityHealthWaiverToolbar.ivBackToolbar.setOnClickListener { onBackPressed() }
        waiverActivityBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given viewModel.recyclerViewData once, when it is created.
        waiverActivityBinding.recyclerView.adapter = HealthWaiverItemsAdapter(viewModel.recyclerViewData)
        // These strings are parsed as HTML, and LinkMovementMethod makes any links inside them
        // clickable. Without it, the links would render but not respond to taps.
        waiverActivityBinding.tvSymptomsDisclaimer.text = Html.fromHtml(resources.getString(R.string.sysmptoms_covid_disclaimer), Html.FROM_HTML_MODE_LEGACY)
        waiverActivityBinding.tvSymptomsDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        waiverActivityBinding.tvFaceDisclaimer.text = Html.fromHtml(resources.getString(R.string.please_view_face_covering_policy), Html.FROM_HTML_MODE_LEGACY)
        waiverActivityBinding.tvFaceDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        waiverActivityBinding.tvVisitCdcForInformation.text = Html.fromHtml(resources.getString(R.string.visit_cdc_for_information), Html.FROM_HTML_MODE_LEGACY)
        waiverActivityBinding.tvVisitCdcForInformation.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        //Reset Offline View
        if (session.connected) {
            setOnlineView(getOfflineText(this, waiverActivityBinding.activityHealthWaiverToolbar.errorOffline), waiverActivityBinding.activityHealthWaiverToolbar.errorOffline, false, true)
        } else {
            setOfflineView(waiverActivityBinding.activityHealthWaiverToolbar.errorOffline, false)
        }
    }

    companion object {
        const val ARG_SENDER = "sender"
        const val VALUE_CHECK_IN = "checkin"
    }

    /**
     * The unused View parameter gives the method the signature Android requires for click handlers
     * declared in a layout. The result arrives later through acceptHealthWaiverResponse.
     */
    fun accept(v: View) {
        val requestInfo = HealthWaiverRequestInfo(journeyKey)
        viewModel.acceptHealthWaiver(requestInfo)
    }

    /**
     * Same request shape as accept, and the result arrives through declineHealthWaiverResponse.
     */
    fun decline(v: View) {
        val requestInfo = HealthWaiverRequestInfo(journeyKey)
        viewModel.declineHealthWaiver(requestInfo)
    }


    /**
     * Uses the superclass back handling, hides the keyboard, then replaces the default transition
     * with fade-in and slide-exit animations.
     */
    fun backButton(view: View) {
        super.onBackPressed()
        UtilityMethods.hideKeyboard(this)
        this.overridePendingTransition(
            android.R.anim.fade_in,
            R.anim.slide_exit
        )
    }

    private fun trackScreenCall() {
        // Domestic status comes from the airport models of origin and destination. When journey
        // details are missing, null codes are passed to getAirportModel.
        val isDomestic: Boolean = UtilityMethods.isFlightDomestic(
            UtilityMethods.getAirportModel(this, dataManager.getmJourneyDetails()?.origin),
            UtilityMethods.getAirportModel(this, dataManager.getmJourneyDetails()?.destination))
        val props = mapOf(
            "is_domestic" to isDomestic,
            "pnr" to dataManager.getmJourneyDetails()?.pnr?.uppercase(Locale.ROOT)
        )

        // The screen name sent to analytics is the same string resource as the toolbar title.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.health_acknowledgment), props)
    }

    override fun onChange(connected: Boolean) {
        // Losing connection also dismisses any progress dialog, so no spinner stays up over the
        // offline banner while a request is pending.
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(waiverActivityBinding.activityHealthWaiverToolbar.errorOffline, false)
        } else {
            setOnlineView(getOfflineText(this, waiverActivityBinding.activityHealthWaiverToolbar.errorOffline), waiverActivityBinding.activityHealthWaiverToolbar.errorOffline, false, true)
        }
    }
}
