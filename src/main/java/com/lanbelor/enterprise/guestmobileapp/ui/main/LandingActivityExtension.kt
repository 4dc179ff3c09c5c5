/*
 * Extension functions on LandingActivity that build its view models from application-wide
 * singletons and drive startup, sign-up, booking-from-notification, bundle upsell and check-in
 * navigation. At startup, processApplicationStart asks AppInitViewModel to initialize user data
 * and then reacts to its UI state by navigating or showing an upgrade dialog. For check-in,
 * proceedToCheckIn either upgrades a selected bundle first, with observePostBundleUpgrade
 * launching check-in once the upgrade finishes, or goes straight to startCheckInFlowNavigation
 * with data from CheckInFlowViewModel. Progress dialogs are shown before async work and dismissed
 * in the observers' result branches.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.InitializeApplicationDataUseCase
import com.lanbelor.enterprise.guestmobileapp.myTripCmsRepoProvider
import com.lanbelor.enterprise.guestmobileapp.provideBundleUpsellUseCase
import com.lanbelor.enterprise.guestmobileapp.upsellAvailabilityRepoProvider
import com.lanbelor.enterprise.guestmobileapp.ui.init.AppInitViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.isExpressCheckInEnabled
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.launchCheckIn
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignUpFragment
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DialogHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isValidNonNullString
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import org.json.JSONObject

/**
 *  Access the [AppInitViewModel] scoped to the [LandingActivity].
 */
internal fun LandingActivity.appConfigInit(): AppInitViewModel =
    viewModels<AppInitViewModel> {
        // viewModels resolves against the activity's ViewModelStore, so this factory and the
        // InitializeApplicationDataUseCase and SessionManagement it creates are only built when no
        // AppInitViewModel exists yet; repeated calls return the same instance.
        AppInitViewModel.Factory(
            logger = logger(),
            spiritApp = SpiritMobileApplication.getInstance(),
            initializeApplicationDataUseCase = InitializeApplicationDataUseCase(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().authenticationManager,
                SpiritMobileApplication.getInstance().configRepo,
                SpiritMobileApplication.getInstance().applicationConfigDownloader,
                SessionManagement(SpiritMobileApplication.getInstance()),
                SpiritMobileApplication.getInstance().dynatraceManager,
                SpiritMobileApplication.getInstance().dynamicContentRepository,
                SpiritMobileApplication.getInstance().clientSecurityProvider,
            ),
            configRepo = SpiritMobileApplication.getInstance().configRepo,
            appCoroutineScope =  SpiritMobileApplication.getInstance().appCoroutineScope,
            spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
        )
    }.value

internal fun LandingActivity.openSignupPage() {
    displayBanner()
    // switch fragment
    signUpFragment = SignUpFragment.newInstance(this@openSignupPage)
    // The arguments bundle carries "return_to" = "signIn" and is attached before setFragment, so
    // it is in place by the time the fragment is added.
    val bundle = Bundle().apply {
        putString("return_to", "signIn")
    }
    signUpFragment.arguments = bundle
    UtilityMethods.setDefaultStatusBarStyle(this)
    // The toolbar title set here is the same string handleBackPressOnSignUp compares against to
    // decide whether to restore the My Account title.
    fragmentOnResume(resources.getString(R.string.create_a_fs_account))
    setFragment(signUpFragment, "SignUpFragment")
}
internal fun LandingActivity.handleBackPressOnSignUp() {
    val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    // If the hosted fragment is SignUpFragment
    if (fragment is SignUpFragment) {
        // If the second page fragment is visible, the page is switched
        if (fragment.isSecondPageVisible) {
            (fragment as? SignUpFragment)?.switchPageOnButtonClick()
        }
        else { // If the first page fragment is visible, the fragment is popped
            // After popping, the title is restored and the back arrow hidden only if the toolbar
            // still shows the sign-up title, so a title already changed by other code is left
            // alone.
            this@handleBackPressOnSignUp.supportFragmentManager.popBackStack()
            if (this@handleBackPressOnSignUp.binding.activityLandingToolbar.tvTitleToolbar.text.toString() == this@handleBackPressOnSignUp.getString(R.string.create_a_fs_account)) {
                this@handleBackPressOnSignUp.binding.activityLandingToolbar.tvTitleToolbar.text = this@handleBackPressOnSignUp.getString(R.string.my_account_title)
                this@handleBackPressOnSignUp.binding.activityLandingToolbar.ivBackToolbar.visibility = View.GONE
            }
        }
    }
    return
}

internal fun LandingActivity.processApplicationStart(savedInstanceState: Bundle?){
    // The progress dialog stays up until one of the observer branches below dismisses it; a state
    // with none of the three conditions set leaves it showing.
    showProgressDialog()
    appInitViewModel.initializeUserData(
        isAppForeground = false,
        checkActivityFreshLaunch = checkActivityFreshLaunch(),
    )

    // Held outside the observer so each state carrying upgradeRequired replaces the reference with
    // a newly created dialog.
    var upgradeAlertDialog: AlertDialog? = null
    appInitViewModel.appInitUiState.observe(this) { uiState ->
        logger().w("TAG", "appInitUiState change detected: $uiState")
        // navigateToTrips is checked first, so a state that also carries an upgrade request or an
        // error still just navigates without logging.
        if (uiState.navigateToTrips) {
            dismissProgressDialog()
            navigate(savedInstanceState)
        } else if (uiState.upgradeCheckUiState.upgradeRequired) {
            upgradeAlertDialog = DialogHelper.createApplicationUpgradeDialog(
                this,
                uiState.upgradeCheckUiState.upgradeMessage,
                uiState.upgradeCheckUiState.storeUrl,
                uiState.upgradeCheckUiState.buttonText,
            )
            upgradeAlertDialog?.show()
            dismissProgressDialog()
        } else if (uiState.error != null) {
            logger().e("TAG", uiState.error, "There was an error initializing App Init Module Data. $uiState, defaulting back to My Trips navigation.")
            dismissProgressDialog()
            navigate(savedInstanceState)
        }
    }
}

internal fun LandingActivity.navigateToBookingFragmentFromNotification() {
    dismissBottomSheets()
    val bundle = Bundle()
    // When the launching intent carries a non-null PREFILL_RECENT_TRIP_DATA parcelable, it is
    // copied under "arg_prefill_recent_trip_data" together with resetData = true; the trip
    // reminder payload is copied under its own key unchanged. With no intent or extras, an empty
    // bundle is passed on.
    intent?.let { safeIntent ->
        safeIntent.extras?.let { extras ->
            if (extras.containsKey("PREFILL_RECENT_TRIP_DATA") && extras.getParcelable<Parcelable>(
                    "PREFILL_RECENT_TRIP_DATA",
                ) != null
            ) {
                bundle.putBoolean("resetData", true)
                bundle.putParcelable(
                    "arg_prefill_recent_trip_data",
                    extras.getParcelable(
                        "PREFILL_RECENT_TRIP_DATA",
                    ),
                )
            }
            extras.getString("local_trip_reminder_")?.let { notificationPayloadString ->
                bundle.putString(
                    "local_trip_reminder_",
                    notificationPayloadString,
                )
            }
        }
    }
    mDataManager.setUserFlowForScreenEvent(0)
    setToolbar(
        1,
        getString(R.string.book_your_trip),
    )
    navigation.selectedItemId = R.id.navigation_book
    bookYourTrip(bundle)
    changeFragment(false, "BookingFragment")
    // The action is cleared after the booking fragment is set up, so the same intent no longer
    // carries the action it arrived with.
    intent.action = null
}

internal fun LandingActivity.provideStationsViewModel(): CheckInFlowViewModel {
    return viewModels<CheckInFlowViewModel> {
        // Same lazy factory pattern as appConfigInit: the stations use case and CheckInAnalytics
        // are only created when the activity has no CheckInFlowViewModel yet.
        CheckInFlowViewModel.Factory(
            logger = logger(),
            stationsUseCase = CheckInOriginDestinationStationsByCodeUseCase(
                logger = logger(),
                stationsRepository = SpiritMobileApplication.getInstance().stationsRepository,
            ),
            dataManager = DataManager.getInstance(),
            configRepo = SpiritMobileApplication.getInstance().configRepo,
            checkInAnalytics = CheckInAnalytics(
                analyticsManager = AnalyticsManager.getInstance(),
                dataManager = DataManager.getInstance(),
            ),
        )
    }.value
}

internal fun LandingActivity.provideUpgradeYourFlightViewModel(): UpgradeYourFlightViewModel {
    return viewModels<UpgradeYourFlightViewModel> {
        // Dependencies come from the application instance and DataManager singleton; the factory
        // only runs if the activity's store lacks this view model.
        UpgradeYourFlightViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            myTripCmsRepository = SpiritMobileApplication.getInstance().myTripCmsRepoProvider(),
            upsellAvailabilityRepository = SpiritMobileApplication.getInstance().upsellAvailabilityRepoProvider(),
            bundleRepository = SpiritMobileApplication.getInstance().bundleRepository,
            spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
            dataManager = DataManager.getInstance(),
            upgradeBundleUseCase = SpiritMobileApplication.getInstance().provideBundleUpsellUseCase(),
        )
    }.value
}

internal fun LandingActivity.fetchBundleUpsellAvailability() {
    // Only shows the dialog and starts the fetch; this function never dismisses the dialog itself.
    showProgressDialog()
    upgradeYourFlightViewModel.fetchBundleUpsellAvailabilityData()
}

internal fun LandingActivity.fetchStationsForInternationalCheck(
    origin: String,
    destination: String,
) {
    // startCheckInFlowNavigation later reads checkInFlowViewModel.isInternationalJourney() from
    // the same view model instance.
    checkInFlowViewModel.getStationsPair(origin, destination)
}

internal fun LandingActivity.proceedToCheckIn() {
    // With a selected bundle code, the upgrade runs first and check-in is started from
    // observePostBundleUpgrade when its result arrives; when selectedBundleInfo or its bundleCode
    // is null, the elvis branch starts check-in immediately.
    upgradeYourFlightViewModel.selectedBundleInfo?.bundleCode?.run {
        upgradeYourFlightViewModel.upgradeBundle()
    } ?: run {
        startCheckInFlowNavigation(
            checkInFlowViewModel.getLaunchCheckInData(),
        )
    }
}

internal fun LandingActivity.startCheckInFlowNavigation(data: CheckInFlowViewModel.LaunchCheckInFlowData?) {
    // A null data object falls back to a zero balance, an empty Intent and isFromUpsellModal =
    // false; tripDetailsInfoEntity is always null here. Seat table clearing is passed as a lambda
    // so launchCheckIn decides when it runs.
    launchCheckIn(
        dataManager = mDataManager,
        myTripsInfo = mMyTripsScreenInfo,
        configRepo = SpiritMobileApplication.getInstance().configRepo,
        finalOutstandingBalance = data?.finalOutstandingBalance ?: 0.0,
        currentActiveSegmentEntity = data?.currentActiveSegmentEntity,
        tripDetailsInfoEntity = null,
        reviewPassengersIntent = data?.reviewPassengersIntent ?: Intent(),
        isInternationalJourney = checkInFlowViewModel.isInternationalJourney(),
        isFromUpsellModal = data?.isFromUpsellModal ?: false,
        clearPassengerSeatTable = {
            passengerSeatViewModel.clearPassengerSeatTable()
        },
    )
}

internal fun LandingActivity.initiateCheckIn() {
    myTripsCheckInPassengerLegacyAction(true)
}

internal fun LandingActivity.observePostBundleUpgrade() {
    // Both Success and Error continue into check-in, so a failed bundle upgrade does not stop the
    // flow; only ConnectionError stops it with a snackbar.
    upgradeYourFlightViewModel.postBundleLiveData.observe(this) { state ->
        when (state) {
            is ObjResult.Loading -> showProgressDialog()
            is ObjResult.Success -> {
                dismissProgressDialog()
                // If the selection was cleared meanwhile, the dialog is still dismissed but no
                // check-in is launched.
                upgradeYourFlightViewModel.selectedBundleInfo ?: return@observe
                startCheckInFlowNavigation(
                    checkInFlowViewModel.getLaunchCheckInData(),
                )
            }
            is ObjResult.Error -> {
                dismissProgressDialog()
                upgradeYourFlightViewModel.selectedBundleInfo ?: return@observe
                startCheckInFlowNavigation(
                    checkInFlowViewModel.getLaunchCheckInData(),
                )
            }
            is ObjResult.ConnectionError -> {
                dismissProgressDialog()
                showSpiritSnackBarMessage(R.string.generic_error_message, R.drawable.failure)
            }
        }
    }
}

/**
 * Returns true only for a Success whose data is non-null and reports express check-in enabled;
 * Loading, Error, ConnectionError and null data all yield false.
 */
internal fun isExpressCheckIn(result: ObjResult<JSONObject>) =
    (
        (result as? ObjResult.Success)?.data?.run {
            this.isExpressCheckInEnabled()
        } ?: false
        )

/**
 * This method returns true if this activity was freshly launched from The Launcher icon on the device.
 * Whether the app was launched completely fresh or re-opened on the still existing Main Task.
 * If this Activity has been launched from a deep link or other deep action,
 * returns false immediately.
 */
internal fun LandingActivity.checkActivityFreshLaunch(): Boolean {
    // The result is simply isTaskRoot, with a debug log recording which case applied.
    val isFinishingActivity = if (isTaskRoot) {
        logger().d("AppStart LandingActivity checkActivityFreshLaunch", "App started fresh from LAUNCHER ICON.")
        true
    } else {
        logger().d("AppStart LandingActivity checkActivityFreshLaunch", "App started from history, deep link, or other.")
        false
    }
    return isFinishingActivity
}

/**
 * Checks the extras of the activity's Intent for a Boolean extra
 * with key "RELOAD_TRIPS" to determine whether
 * the trips should be loaded or not.
 *
 * Removes the extra from the activity's Intent when it is set to false.
 *
 * @return true if the trips should be reloaded, false otherwise.
 */
internal fun LandingActivity.reloadTrip(): Boolean {
    val extras = this.intent.extras
    if (extras != null) {
        // Only an explicit false returns false, and the extra is removed so it acts once: with
        // RELOAD_TRIPS=false the first call returns false and a second call returns true. Missing
        // extras, a missing key or true all return true.
        val reload = extras.getBoolean("RELOAD_TRIPS", false)
        if (extras.containsKey("RELOAD_TRIPS") && !reload) {
            this.intent.removeExtra("RELOAD_TRIPS")
            return false
        }
    }
    return true
}

internal fun LandingActivity.observePostBundle(viewModel: LandingActivityViewModel) {
    // Mirrors observePostBundleUpgrade, except that both Success and Error open the seat map
    // instead of check-in.
    viewModel.postBundleLiveData.observe(this) { state ->
        when (state) {
            is ObjResult.Loading -> showProgressDialog()
            is ObjResult.Success -> {
                dismissProgressDialog()
                launchSeatMapActivity()
            }

            is ObjResult.Error -> {
                dismissProgressDialog()
                launchSeatMapActivity()
            }

            is ObjResult.ConnectionError -> {
                dismissProgressDialog()
                showSpiritSnackBarMessage(R.string.generic_error_message, R.drawable.failure)
            }
        }
    }
}

internal fun LandingActivity.launchSeatMapActivity() {
    val intent = Intent(this, SeatMapActivity::class.java)
    // The extra tags this launch with sender "deeplink".
    intent.putExtra("sender", "deeplink")
    startActivity(intent)
}

internal fun LandingActivity.isBundleDataAvailableForUpgrade(viewModel: LandingActivityViewModel): Boolean {
    val upgradeBundleData = viewModel.upgradeBundleData
    // Null upgradeBundleData makes both safe-call chains evaluate to null, which is not equal to
    // true, so the result is false; both code and name must pass isValidNonNullString. The name
    // check reads viewModel.upgradeBundleData again rather than the local copy.
    if (upgradeBundleData?.bundleCode?.isValidNonNullString() == true &&
        viewModel.upgradeBundleData?.bundleName?.isValidNonNullString() == true
        ) {
        return true
    }
    return false
}
