package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.adobe.marketing.mobile.edge.identity.Identity;
import com.fullstory.FS;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplicationExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment;
import com.lanbelor.enterprise.guestmobileapp.data.local.AnalyticsPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TripDetailsWrapperHelper;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityHomeBinding;
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.navigation.IDeepLinkRootNavigator;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.BagsDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.CheckInDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.RedirectToWebDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.BookYourTripPublicDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.EventsPublicDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.FlightStatusPublicDeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink;
import com.lanbelor.enterprise.guestmobileapp.network.TripCancelledByUserException;
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.BoardingPassActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.booking.BookingFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.booking.CalendarDateSelectionListener;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.init.AppInitViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.ToolbarTitleListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.AccountSignedFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.AccountUnsignedFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.FreeSpiritCreditCardBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.OnFragmentViewChange;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints.ExpandedPointsBottomSheetFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.payment.PaymentFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.PassengerSeatViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInPassengersDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help.ConnectivityBannerViewListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help.FragmentOnResumeListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help.HelpFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.DebugMenuDialogListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.DebugMenuFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.Loadable;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.SettingFragmentOnResumeListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.SettingsFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.MyTripFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.CurrentTripSegmentInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.FlightMenuActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.HandleConnectivyBannerInterface;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener;
import com.lanbelor.enterprise.guestmobileapp.ui.signup.NewSignUpBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignUpFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignupBottomSheetListener;
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.ActivityExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import org.json.JSONObject;

public class LandingActivity extends BaseActivityViewBindingNetworkCheck
        implements FragmentOnResumeListener,
        SettingFragmentOnResumeListener,
        DebugMenuDialogListener,
        OnFragmentViewChange,
        ConnectivityBannerViewListener,
        Loadable,
        LoginBottomSheetListener,
        SignupBottomSheetListener,
        ToolbarTitleListener,
        HandleConnectivyBannerInterface,
        CalendarDateSelectionListener,
        IDeepLinkRootNavigator,
        CheckConnectionListener
{
    private static final String TAG = "LandingActivity"; //$NON-NLS-1$

    /**
     * Intent extra keys shared by deep-link navigation. navigateToMyTrips writes the error and
     * closed-window flags onto this activity's intent, and
     * validateDeepLinkErrorOrCheckingExpiration reads them back. startTripDetails copies the
     * cancelled, boarding-pass, outside-24-hours and closed-window flags onto the
     * TripDetailsActivity intent.
     */
    private static final String DL_NAVIGATION_BOARDING_PASS_AVAILABLE_EXTRA =
            "deeplink_boarding_pass_available"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_SENDER_EXTRA = "sender"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_ERROR_EXTRA = "deeplink_invalid_pnr"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_CANCELLED_PNR_EXTRA = "deeplink_cancelled_pnr"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_NO_ACTIVE_TRIP_EXTRA = "deeplink_non_active_pnr"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_CHECKING_WINDOW_CLOSED_EXTRA =
            "deeplink_checkin_window_closed"; //$NON-NLS-1$
    private static final String DL_NAVIGATION_CHECKING_OUTSIDE_24H_EXTRA =
            "deeplink_outside_24_hours"; //$NON-NLS-1$
    // Request code for the location permissions result.
    private static final int ALL_PERMISSIONS_RESULT = 101;
    // Permission request code.
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34; //$NON-NLS-1$
    /**
     * Update cadence for createLocationRequest: a normal interval of 10000 ms, and a fastest
     * interval derived as half of it, 10000 / 2 = 5000 ms.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Public, so code outside this class can put it on the intent. processHaltedUserFlowType and
     * the trips item of the navigation listener read its int value, while
     * isActivityInitializedAfterABookingTimeout only checks that it is present.
     */
    public static final String USER_FLOW_TYPE_HALTED_EXTRA = "halted_user_flow_type_extra";//$NON-NLS-1$
    /**
     * Constant used in the location settings dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0x1;
    /**
     * Tab positions used by changeFragment and setBottomNavIndicator. Each value turns on one of
     * the four indicator views, from navigationIndicator0 for 0 up to navigationIndicator3 for 3.
     * They are positions, not menu ids, so the more item reuses ACCOUNT.
     */
    private static final int BOOK_TRIP = 1;
    private static final int FLIGHT_STATUS = 2;
    private static final int MY_TRIPS = 0;
    private static final int ACCOUNT = 3;

    AppInitViewModel appInitViewModel;
    CheckInFlowViewModel checkInFlowViewModel;

    DataManager mDataManager;

    SessionManagement mSession;

    /**
     * Read only by isAllowDefaultTransition, which allows the default transition only while this
     * is false.
     */
    private static boolean appStarted = false;

    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();
    private final AnalyticsPrefHelper analyticsPrefHelper =
            SpiritMobileApplication.getInstance().getAnalyticsPrefHelper();

    private DebugMenuFragment debugMenuFragment;
    private SettingsFragment settingsFragment;
    /**
     * The fragment most recently chosen for the container. changeFragment, bookYourTrip and
     * processIntentExtras assign it. onResume, onChange, setOfflineBanner, onBackPressed,
     * onDateSelected and addTrip branch on its type, and setToolbar removes it before the next one
     * is chosen.
     */
    Fragment newFragment = null;
    protected BottomNavigationView navigation = null;
    /**
     * Destination recorded by onSignupSuccessful. onResume skips the account switch when it equals
     * flyfree, ignoring case. The signed-in account branch of changeFragment passes it to the
     * fragment as sent_to and then resets it to empty.
     */
    private String sentToAfterSignup = "";
    /**
     * Set by onSettingsLogout so the next bookYourTrip builds a fresh BookingFragment instead of
     * reusing the tagged one; bookYourTrip clears it again.
     */
    private boolean resetBookingScreen = false;
    public SignUpFragment signUpFragment;
    /**
     * One-shot flags that name the follow-up legacyBookingRetrieveObserver runs once the legacy
     * booking lookup succeeds. Each My Trips action sets its flag before it starts observing, and
     * the observer clears the flag it acts on.
     */
    private boolean myTripsBalanceDueLaunchCartRequested = false;
    private boolean myTripsPendingCheckInPassengerRequested = false;
    private boolean myTripsRecentTripDetailsRequested = false;
    private boolean myTripsCurrentTripDetailsRequested = false;
    private boolean myTripsUpcomingTripDetailsRequested = false;
    /**
     * Set when processIntentExtras restores from a saved state that held the trips fragment;
     * launchMyTripsIfNecessary then reselects the trips tab. It is separate from
     * isActivityReCreated, which onRestoreInstanceState sets and the trips navigation item
     * consumes.
     */
    private boolean activityRecreated = false;

    private boolean myTripsWifiUpsellTripDetailsRequested = false;
    /**
     * The My Trips data and the selected trip captured by the latest My Trips card action.
     * myTripsCheckInPassengerLegacyAction and myTripsTripDetailsLegacyAction read them later,
     * after the asynchronous lookup has returned.
     */
    MyTripsInfo mMyTripsScreenInfo = null;
    private MyTripItem mSelectedTripItemViewModel = null;

    UpgradeYourFlightViewModel upgradeYourFlightViewModel;

    public ActivityHomeBinding binding;

    // Location-related member variables
    private Queue<Object> authHolder;
    /**
     * Built by createLocationRequest and wrapped by buildLocationSettingsRequest. Both run only
     * after onRequestPermissionsResult finds every requested location permission held, so until
     * then this and mLocationSettingsRequest stay null.
     */
    private LocationRequest mLocationRequest;
    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Provides access to the Location Settings API.
     */
    private SettingsClient mSettingsClient;

    /**
     * Tracks the status of the location updates request.
     */
    private boolean mRequestingLocationUpdates;
    private SpiritPrefHelper mSpiritPrefHelper;
    private NotificationHandler notificationHandler;
    private LandingActivityViewModel viewModel;

    /**
     * Set in onRestoreInstanceState and reset the next time the trips item is selected. It forces
     * exactly one reload of the trips fragment after the activity has been rebuilt.
     */
    private boolean isActivityReCreated = false;

    /**
     * Shared result handler for every legacy booking lookup started by the My Trips actions. The
     * dialog is dismissed first on every call. Connection errors and errors end in a failure
     * snackbar, and Loading shows the progress dialog again. Any other non-null result, and only
     * while the session is connected, runs the follow-up chosen by the request flags in a fixed
     * order: pending check-in first, then any trip-details flag, then balance due, then Wi-Fi
     * upsell.
     */
    private final Observer<ObjResult<JSONObject>> legacyBookingRetrieveObserver = (result) -> {
        dismissProgressDialog();

        if (result instanceof ObjResult.ConnectionError) {
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);

        } else if (result instanceof ObjResult.Error) {
            Exception exception = ((ObjResult.Error) result).getException();
            // The exception's own message is shown only for a trip cancelled by the user, and only
            // when that message is non-null; every other error falls back to the generic text.
            if (exception instanceof TripCancelledByUserException && exception.getMessage() != null) {
                ActivityExtensionsKt.showSpiritSnackBarMessage(this, exception.getMessage(), R.drawable.failure);
            } else {
                ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                        R.string.generic_error_message,
                        R.drawable.failure);
            }
        } else if (result instanceof ObjResult.Loading) {
            showProgressDialog();

        } else if (session.getConnected() && result != null) {
            // A null value matches none of the ObjResult checks above and fails the non-null check
            // here, so it only dismisses the dialog.
            if (myTripsPendingCheckInPassengerRequested) {
                checkInFlowViewModel.sendBeginCheckInAnalytics();

                // An express check-in goes straight to the passenger screen with isFromUpsellModal
                // false; otherwise the bundle upsell availability is fetched first.
                if (LandingActivityExtensionKt.isExpressCheckIn(result)) {
                    myTripsCheckInPassengerLegacyAction(false);
                } else {
                    LandingActivityExtensionKt.fetchBundleUpsellAvailability(this);
                }
                myTripsPendingCheckInPassengerRequested = false;
            } else if (myTripsRecentTripDetailsRequested ||
                    myTripsUpcomingTripDetailsRequested ||
                    myTripsCurrentTripDetailsRequested) {
                // Recent, upcoming and current trip cards all lead to the same trip-details
                // screen, so the three flags are cleared together.
                myTripsRecentTripDetailsRequested = false;
                myTripsUpcomingTripDetailsRequested = false;
                myTripsCurrentTripDetailsRequested = false;
                myTripsTripDetailsLegacyAction();
            } else if (myTripsBalanceDueLaunchCartRequested) {
                myTripsBalanceDueLaunchCartRequested = false;
                Intent intent = new Intent(LandingActivity.this, CartActivity.class);
                intent.putExtra("sender", "tripdetails"); //$NON-NLS-1$
                LandingActivity.this.startActivity(intent);
            } else if (myTripsWifiUpsellTripDetailsRequested) {
                myTripsWifiUpsellTripDetailsRequested = false;
                Intent intent = new Intent(LandingActivity.this, OptionsActivity.class);
                intent.putExtra("sender", "deeplink"); //$NON-NLS-1$
                intent.putExtra("open_wifi_bottom_sheet", true);
                intent.putExtra("wifi_upsell_flow", true);
                LandingActivity.this.startActivity(intent);
            }
            // Reached after any connected, non-null result, whether or not a flag matched, and
            // clears the view model's retrieveBookingJsonResponse to null.
            viewModel.retrieveBookingJsonResponse.setValue(null);
        }
    };


    /**
     * Listener for the navigation menu selection action
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener()
    {

        // Maps bottom navigation ids to tab positions and titles and returns true to mark the item
        // as selected. An unknown id is logged and returns false. The account item's title depends
        // on login state, and the more item also opens the ACCOUNT position.
        @Override
        public boolean onNavigationItemSelected(MenuItem item)
        {
            switch (item.getItemId()) {
                case R.id.navigation_trip:
                    changeFragment(MY_TRIPS, getString(R.string.action_trips));

                    // The trips fragment is reloaded when the halted-flow extra, read with the
                    // default AppConstants.UNDEFINED, is anything other than -1, or once after the
                    // activity was restored. isActivityReCreated is then cleared so later taps do
                    // not reload.
                    if (getIntent().getIntExtra(USER_FLOW_TYPE_HALTED_EXTRA, AppConstants.UNDEFINED) != -1
                            || isActivityReCreated) {
                        reloadMyTripsIfFragmentIsAvailable();
                        isActivityReCreated = false;
                    }

                    return true;

                case R.id.navigation_book:
                    changeFragment(BOOK_TRIP, getString(R.string.book_your_trip));
                    return true;

                case R.id.navigation_my_account:

                    String myAccount = getString(R.string.my_account_title);

                    if (mSession.isLoggedIn()) {
                        myAccount = getString(R.string.action_account);
                    }

                    changeFragment(ACCOUNT, myAccount);

                    return true;

                case R.id.navigation_more:
                    changeFragment(ACCOUNT, getString(R.string.action_more));

                    return true;

                case R.id.navigation_status:
                    changeFragment(FLIGHT_STATUS, getString(R.string.action_status));

                    return true;
            }
            logger.w(TAG, "Unhandled navigation id: " + item.getItemId()); //$NON-NLS-1$
            return false;
        }
    };

    /**
     * Each call goes through the activity-scoped ViewModelProvider, so every caller during this
     * activity's life gets the same PassengerSeatViewModel. The factory is used only when that
     * instance is first built.
     */
    PassengerSeatViewModel getPassengerSeatViewModel() {
        return new ViewModelProvider(
                this,
                new PassengerSeatViewModel.Factory(
                        logger,
                        SpiritMobileApplication.getInstance(),
                        SpiritMobileApplication.getInstance().getPassengerSeatRepository() ))
                .get(PassengerSeatViewModel.class);
    }

    public void addTrip(){
        // Forwards the toolbar's right icon tap to the trips fragment. It does so only when the
        // current fragment is a MyTripFragment and a fragment tagged TripFragment is attached;
        // otherwise it logs a warning.
        if (newFragment instanceof MyTripFragment &&
                getSupportFragmentManager().findFragmentByTag("TripFragment") != null)
        {
            ((MyTripFragment) newFragment).invokeAddTripButtonAction();
        }else{
            ActivityExtensionsKt.logger().w(TAG, "addTrip() not invoked with correct state. newFragment: " + newFragment);
        }
    }

    public void login(){
        // The tag lookup keeps repeated taps from stacking a second login sheet while one is
        // already shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LoginBottomSheet");
        if (fragment  == null) {
        LoginBottomSheet bottom = new LoginBottomSheet();
        bottom.show(getSupportFragmentManager(), "LoginBottomSheet");
        }
    }
    /**
     * Installs or updates the Play services security provider. It then builds a TLSv1.2 SSLContext
     * with the default key, trust and random sources and filters the enabled cipher suites of an
     * engine created from it. Provider failures are logged and the method goes on; a missing
     * algorithm or a key-management failure is only logged through FS.
     */
    private void updateCipherSuites() {
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e){
            logger.e(TAG, e, "Error updating cipher suites");
        }

        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            FS.log_d("Exception", e.toString()); //$NON-NLS-1$
        }

        try {
            sslcontext.init(null, null, null);
        } catch (KeyManagementException e) {
            FS.log_d("Exception", e.toString());

        }

        SSLEngine sslEngine = sslcontext.createSSLEngine();

        // Any enabled suite that matches an entry here, ignoring case, is dropped. All six entries
        // are CBC-mode suites with SHA-1 MACs.
        String[] cipherSuitesToDisable = {
                "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
                "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
                "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
                "TLS_RSA_WITH_AES_128_CBC_SHA",
                "TLS_RSA_WITH_AES_256_CBC_SHA",
        };

        // Filtering keeps the original order, and nothing is changed when the engine reports no
        // enabled suites. For example, an engine enabling a GCM suite plus
        // TLS_RSA_WITH_AES_128_CBC_SHA ends up with only the GCM suite.
        String [] cipherSuitesEnabled = sslEngine.getEnabledCipherSuites();
        if(cipherSuitesEnabled != null && cipherSuitesEnabled.length > 0) {
            List<String> cipherSuitesFinal = new ArrayList<>();

            for (String enabledCipher : cipherSuitesEnabled) {
                boolean cipherExists = Arrays.stream(cipherSuitesToDisable)
                        .anyMatch(enabledCipher::equalsIgnoreCase);
                if (!cipherExists){
                    cipherSuitesFinal.add(enabledCipher);
                }
            }

            String[] newArray = cipherSuitesFinal.stream().toArray(String[]::new);

            sslEngine.setEnabledCipherSuites(newArray);
        }
    }

    /**
     * Order matters here. The view models and binding exist before anything uses them. DataManager
     * is cleared of earlier booking data before the landing view model is initialised with it. The
     * bottom navigation listener is attached before processApplicationStart runs. The deep-link
     * compatibility flag is set before that call because changeFragment reads it whenever it
     * creates a new MyTripFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        logger.d(TAG, "onCreate() called with savedInstanceState: " + savedInstanceState);

        checkInFlowViewModel = LandingActivityExtensionKt.provideStationsViewModel(this);
        upgradeYourFlightViewModel = LandingActivityExtensionKt.provideUpgradeYourFlightViewModel(this);

        notificationHandler = new NotificationHandler(this, null);

        // Data-binding setContentView must come before any binding or findViewById use below,
        // including setUpBottomNavigation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // update Cipher suites
        updateCipherSuites();

        mDataManager = DataManager.getInstance();
        // clear previous booking data
        mDataManager.clearDataManager();

        // SessionManagement is built per activity from this context; its login state drives the
        // account title, header and sub-screen choices throughout the class.
        mSession = new SessionManagement(this);
        mSpiritPrefHelper = SpiritMobileApplication.getInstance().getSpiritPrefHelper();

        // initialize database.
        AppDatabase.getInstance(getApplicationContext());

        appInitViewModel = LandingActivityExtensionKt.appConfigInit(this);
        viewModel = new ViewModelProvider(
                this,
                new LandingActivityViewModel.Factory(
                        SpiritMobileApplication.getInstance(),
                        SpiritMobileApplication.getInstance().getFeatureFlags(),
                        SpiritMobileApplication.getInstance().getDeepLinkManager(),
                        SpiritMobileApplication.getInstance().getAuthenticationManager(),
                        SpiritMobileApplication.getInstance().getDeepLinkNavigationManager(),
                        SpiritMobileApplicationExtensionKt.provideBundleUpsellUseCase(
                                SpiritMobileApplication.getInstance()) ))
                .get(LandingActivityViewModel.class);
        // The view model receives the same DataManager instance and the trip details DAO from the
        // database initialised just above.
        viewModel.init(mDataManager, AppDatabase.getInstance(this).tripDetailsDao());

        /** bottom navigation associated tasks **/

        setUpBottomNavigation();

        binding.activityLandingToolbar.layoutToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.activityLandingToolbar.ivInfo.setVisibility(View.GONE);

        // Settings client used by startLocationUpdates to check the device settings against
        // mLocationSettingsRequest.
        mSettingsClient = LocationServices.getSettingsClient(this);

        mSession.setAccountSignedProgressBarValue(0);

        //create auth holder
        authHolder = new LinkedList<Object>();

        // The application-updated flag is cleared the first time a landing screen is created after
        // the flag was set.
        if (analyticsPrefHelper.getApplicationUpdated()) {
            analyticsPrefHelper.setApplicationUpdated(false);
        }

        binding.activityLandingToolbar.ivBackToolbar.setOnClickListener(new
                View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBack();
            }
        });

        binding.activityLandingToolbar.ivRight.setOnClickListener(view -> {
            addTrip();
        });

        // The flag is the inverse of the intent check: it is true when the intent's deep link
        // cannot be processed together with the My Trips call. registerForDeepLinkEvents can set
        // it again later, and navigateToDeepLink's completion resets it to false.
        viewModel.setTripsIncompatibleDeepLinkProcessing(
                !viewModel.isMyTripsApiCompatibleWithDeepLink(getIntent()));
        LandingActivityExtensionKt.processApplicationStart(this, savedInstanceState);
        checkNotificationOptInStatus();


        saveECID();

        // Only the toolbar receives insets here; getToolbarAndContainerViewsForInsets supplies a
        // null container view.
        BaseActivityExtensionKt.applyTopAndBottomInsets(this,
                getToolbarAndContainerViewsForInsets().getToolbarView(),
                getToolbarAndContainerViewsForInsets().getContainerView()
        );

        LocalNotificationScheduler.INSTANCE.removeNotificationIfVisibleInStatusBar(this);

        // The post-bundle observers are attached last, once viewModel exists, because
        // observePostBundle receives it.
        LandingActivityExtensionKt.observePostBundleUpgrade(this);
        LandingActivityExtensionKt.observePostBundle(this, viewModel);
    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        return new InsetViews( binding.activityLandingToolbar.layoutToolbar,null);
    }

    /**
     * getExperienceCloudId answers through a callback, so the ID reaches the session only when
     * that callback runs, possibly after onCreate has returned.
     */
    private void saveECID() {
        Identity.getExperienceCloudId(ecid -> {
            mSession.setECID(ecid);
        });
    }


    /**
     * When the stored V2 retrieval flag is false, the app registers for push only if flight or
     * marketing notifications are enabled, and opts each enabled channel in. The retrieval is then
     * recorded with setNotificationOptInStatusRetrieved(true).
     */
    private void checkNotificationOptInStatus() {

        logger.d(TAG,"NotificationOptInStatus: "+ mSpiritPrefHelper.isNotificationOptInStatusRetrievedV2());

        if (!mSpiritPrefHelper.isNotificationOptInStatusRetrievedV2()) {

            if (notificationHandler.checkFlightNotificationEnabled() || notificationHandler.checkMarketNotificationEnabled())
                notificationHandler.registerAppWithPushIO();

            if (notificationHandler.checkFlightNotificationEnabled())
                notificationHandler.optInFlightNotification(notificationHandler.checkFlightNotificationEnabled());

            if (notificationHandler.checkMarketNotificationEnabled())
                notificationHandler.optMarketNotification(notificationHandler.checkMarketNotificationEnabled());

            mSpiritPrefHelper.setNotificationOptInStatusRetrieved(true);
        }
    }

    /**
     * Chooses the first screen. The deep-link observer is registered first, and intent extras
     * decide the screen only when no deep link is pending, so a pending deep link takes precedence
     * over the extras.
     */
    void navigate(Bundle savedInstanceState) {
        registerForDeepLinkEvents();

        if (viewModel.getDeeplinkManager().getCurrentDeepLink().getValue() == null) {
            FS.log_d(TAG, "processIntentExtras() called  "); //$NON-NLS-1$
            processIntentExtras(getIntent(), savedInstanceState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isActivityReCreated = true;
    }

    /**
     * Stores whether the trips fragment was attached. processIntentExtras reads launchmytrips from
     * the restored bundle and keeps that fragment instead of switching tabs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        logger.d(TAG, "onSaveInstanceState() called");
        outState.putBoolean("launchmytrips",
                getSupportFragmentManager().findFragmentByTag("TripFragment") != null);
    }

    /**
     * The default transition runs only while appStarted is false and the preference helper does
     * not report a recreated app.
     */
    @Override
    protected boolean isAllowDefaultTransition() {
        return !appStarted && !SpiritMobileApplication.getInstance().getSpiritPrefHelper().isAppRecreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.d(TAG, "onDestroy() called");
    }

    /**
     * Passes the current intent to the deep link manager's handleNonBranchDeepLink on every start;
     * onNewIntent does the same for each new intent after setIntent.
     */
    @Override
    protected void onStart() {
        super.onStart();

        SpiritMobileApplication.getInstance().getDeepLinkManager().handleNonBranchDeepLink(getIntent());
    }

    /**
     * Uses two nested observers. The outer one reacts to each pending deep link by showing
     * progress and watching whether a user session started. The inner one navigates only while a
     * deep link is still pending and after a success result whose data is true. A failed result
     * removes the inner observers, clears the link, resets the compatibility flag and dismisses
     * progress. A success result with false data does nothing yet.
     */
    private void registerForDeepLinkEvents() {
        logger.d(TAG, "registerForDeepLinkEvents() called"); //$NON-NLS-1$

        viewModel.getDeeplinkManager().getCurrentDeepLink().observe(this, currentDeepLink -> {
            logger.d(TAG, "getDeepLinkManager().getCurrentDeepLink() called with result: " + currentDeepLink); //$NON-NLS-1$

            if (currentDeepLink != null) {
                logger.d(TAG, "Waiting on user authentication..."); //$NON-NLS-1$
                showProgressDialog();

                viewModel.getAuthenticationManager().getUserSessionStarted().observe(this, result -> {
                    // The deep link is re-read here because an earlier emission may already have
                    // navigated and cleared it.
                    if (viewModel.getDeeplinkManager().getCurrentDeepLink().getValue() != null) {

                        // getSucceeded() is checked before the cast, so only a success result is
                        // cast to ObjResult.Success<Boolean>.
                        if (result.getSucceeded() && ((ObjResult.Success<Boolean>) result).getData()) {
                            logger.d(TAG, "User authentication completed:" + //$NON-NLS-1$
                                    result + ". Proceeding to navigate to deeplink: " + currentDeepLink); //$NON-NLS-1$

                            // Check that MyTrips call is compatible with deep link processing.
                            if (!viewModel.isMyTripsApiCompatibleWithDeepLink(getIntent())) {
                                logger.d(TAG, "My trips not allowed to load at this point."); //$NON-NLS-1$
                                viewModel.setTripsIncompatibleDeepLinkProcessing(true);
                            }

                            // The link is cleared right after navigation is requested, and again
                            // in navigateToDeepLink's completion callback.
                            navigateToDeepLink(currentDeepLink);
                            viewModel.getDeeplinkManager().clearDeepLink(getIntent());
                        } else if (result.getFailed()) {
                            // Removing this activity's session observers stops further session
                            // results from acting on the abandoned link.
                            viewModel.getAuthenticationManager().getUserSessionStarted().removeObservers(this);
                            logger.w(TAG, "User failed to authenticate. Cancelling deeplink navigation."); //$NON-NLS-1$
                            viewModel.getDeeplinkManager().clearDeepLink(getIntent());
                            viewModel.setTripsIncompatibleDeepLinkProcessing(false);
                            dismissProgressDialog();
                        }
                    } else {
                        logger.d(TAG, "User authentication completed:" + //$NON-NLS-1$
                                result + ". But no deeplink found. No Action required"); //$NON-NLS-1$
                    }
                });
            }
        });
    }

    public void navigateToDeepLink(DeepLink deepLink) {
        // The completion callback dismisses the progress shown by registerForDeepLinkEvents and
        // resets the deep link state. It returns null only to satisfy the callback's return type.
        viewModel.performNavigationToDeepLink(this, deepLink, () -> {
            dismissProgressDialog();
            viewModel.getDeeplinkManager().clearDeepLink(getIntent());
            viewModel.setTripsIncompatibleDeepLinkProcessing(false);
            return null;
        });
    }

    /**
     * Picks the start screen from the intent and saved state, in priority order. Any deep-link
     * error snackbar is shown first. A restore that held the trips fragment keeps the current
     * container fragment without a transaction. A pending go-to-settings permission request or a
     * campaign deep link opens the account tab. The booking notification action opens booking.
     * Otherwise My Trips opens when the container is empty or already holds trips, and any other
     * existing fragment is kept.
     */
    public void processIntentExtras(Intent intent, Bundle savedInstanceState)
    {
        logger.d(TAG, "processIntentExtras() called with intent: " + intent); //$NON-NLS-1$


        validateDeepLinkErrorOrCheckingExpiration();

        //If the activity has been recreated, launch on mytrips.
        if(savedInstanceState != null
                && savedInstanceState.containsKey("launchmytrips")
                && savedInstanceState.getBoolean("launchmytrips"))
        {
            activityRecreated = true;
            newFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return;
        }else if(mSession.isUserRequestedGoToSettingsPermission() || !mDataManager.getCampaignTypeDeepLink().isEmpty()){
            changeFragment(
                    ACCOUNT,
                    getResources().getString(R.string.action_account));

            return;
        }

        if(intent != null
                && "ACTION_OPEN_BOOKING_FRAGMENT".equals(intent.getAction()))
        {
            LandingActivityExtensionKt.navigateToBookingFragmentFromNotification(this);
        }else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            // Replacing even when the container already holds a MyTripFragment re-runs the trips
            // setup in changeFragment. Any other fragment found in the container is adopted as
            // newFragment unchanged.
            if(current == null || current instanceof MyTripFragment) {
                changeFragment(MY_TRIPS, getString(R.string.action_trips), false);
            } else {
                newFragment = current;
            }
        }
    }

    /**
     * Shows at most one snackbar. Invalid PNR, cancelled trip and no active trip share the
     * inactive-trip message, and the closed check-in window message appears only when none of
     * those is set.
     */
    private void validateDeepLinkErrorOrCheckingExpiration() {

        if(getIntent() != null
                && getIntent().getExtras() != null) {

            Bundle extras = getIntent().getExtras();

            boolean deepLinkError = extras.getBoolean(DL_NAVIGATION_ERROR_EXTRA, false);
            boolean cancelledTripError = extras.getBoolean(DL_NAVIGATION_CANCELLED_PNR_EXTRA, false);
            boolean noActiveTrip = extras.getBoolean(DL_NAVIGATION_NO_ACTIVE_TRIP_EXTRA, false);

            if(deepLinkError ||
                    cancelledTripError||
                    noActiveTrip){
                spiritSnackBar(getString(R.string.deeplink_inactive_trip_error_msg));
            }else{
                boolean isCheckingWindowClosed = extras.getBoolean(DL_NAVIGATION_CHECKING_WINDOW_CLOSED_EXTRA, false);
                if(isCheckingWindowClosed){
                    spiritSnackBar(getString(R.string.deeplink_not_checkin_window_closed_msg));
                }
            }
        }
    }

    /**
     * onLoginSuccess runs first, so a fresh login can switch fragments before the signup, header
     * and banner updates below read the current state.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        onLoginSuccess();

        // Signup success is consumed here. The account tab opens unless the signup destination was
        // flyfree, compared ignoring case.
        if (mDataManager.getSignUpSuccess()) {
            mDataManager.setSignUpSuccess(false);
            if(!"flyfree".equalsIgnoreCase(sentToAfterSignup)) {
                changeFragment(
                        ACCOUNT,
                        getResources().getString(R.string.action_account));
            }
        }

        // The condition reduces to: the toolbar shows the trips title or the session timed out,
        // and the holder is empty. So this step never leaves more than one marker object in
        // authHolder.
        if ((binding.activityLandingToolbar.tvTitleToolbar.getText().toString().equalsIgnoreCase(getString(R.string.action_trips))
                || (!binding.activityLandingToolbar.tvTitleToolbar.getText().toString().equalsIgnoreCase(getString(R.string.action_trips))
                && mDataManager.isSessionTimeOut()))
                && authHolder.isEmpty()) {
            authHolder.add(new Object());
        }

        mDataManager.setUserFlow(1);

        binding.container.setBackgroundResource(R.drawable.app_background);

        // The header is refreshed for every fragment except the unsigned account screen.
        if (!(newFragment instanceof AccountUnsignedFragment)) {
            updateHeader();
        }

        // Re-applies the connectivity banner for the current fragment from the session's
        // connection state.
        onChange(mSession.getConnected());

        displaySuccessCheckInMsg();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, such as those in launchMyTripsIfNecessary and
        // in changeFragment's extras handling, see the new intent's extras instead of the
        // launching ones.
        setIntent(intent);

        logger.d(TAG, "onNewIntent() called"); //$NON-NLS-1$

        SpiritMobileApplication.getInstance().getDeepLinkManager().handleNonBranchDeepLink(intent);

        launchMyTripsIfNecessary();
    }

    /**
     * Verify intent extras to know if this activity was created after a booking timeout.
     */
    private boolean isActivityInitializedAfterABookingTimeout() {
        return getIntent() != null && getIntent().hasExtra(USER_FLOW_TYPE_HALTED_EXTRA);
    }

    /**
     * Launch's My Trips Fragment if the calling Activity tells us to do so.
     */
    private void launchMyTripsIfNecessary(){
        logger.d(TAG, "launchMyTripsIfNecessary() called");

        // The checks run in order: a halted-user-flow extra, then a restore or a launchmytrips
        // extra, then the booking notification action. Only the first match acts.
        if (isActivityInitializedAfterABookingTimeout()) {
            logger.d(TAG, "launchMyTripsIfNecessary() detected extra USER_FLOW_TYPE_HALTED_EXTRA"); //$NON-NLS-1$
            processHaltedUserFlowType();
        } else if (activityRecreated ||
                (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("launchmytrips"))){
            logger.d(TAG, "activityRecreated detected");
            navigation.setSelectedItemId(R.id.navigation_trip);
            reloadMyTripsIfFragmentIsAvailable();
        }else if("ACTION_OPEN_BOOKING_FRAGMENT".equals(getIntent().getAction())){
            LandingActivityExtensionKt.navigateToBookingFragmentFromNotification(this);
        }
    }

    // ---------- HALTED BOOKING FLOW methods------------

    /**
     * Handles Activity's bookingFlowType when received as arguments from Intent.
     * 1- Verify Intent Extras for bookingFlowType
     * 2- If a value was retrieved from Intent's Extra, verify what type of flow was before the timeout
     * 3- Switch to MyTrips screen or booking screen accordingly.
     */
    private void processHaltedUserFlowType() {
        // The values -1, 1 and 2 select the trips item and reload trips, 0 selects the book item,
        // and any other value is only logged. Selecting an item through the bar invokes
        // mOnNavigationItemSelectedListener, which performs the fragment switch.
        int bookingFlowTypeIfAvailable = getIntent().getIntExtra(USER_FLOW_TYPE_HALTED_EXTRA, AppConstants.UNDEFINED);
        if (bookingFlowTypeIfAvailable != AppConstants.UNDEFINED) {
            logger.d(TAG, "bookingFlowTypeIfAvailable from a Booking Timeout retrieved from Intent: " + bookingFlowTypeIfAvailable); //$NON-NLS-1$
            switch (bookingFlowTypeIfAvailable) {
                case -1:
                case 1:
                case 2:
                    navigation.setSelectedItemId(R.id.navigation_trip);
                    reloadMyTripsIfFragmentIsAvailable();
                    break;
                case 0:
                    navigation.setSelectedItemId(R.id.navigation_book);
                    break;

                default:
                    logger.w(TAG, "Unhandled bookingFlowType: " + bookingFlowTypeIfAvailable); //$NON-NLS-1$
            }
        }
    }

    /**
     * Setup the bottom navigation widget and associated items.
     */
    private void setUpBottomNavigation() {

        // The layout holds two bottom navigation views. Only navigation_bofa is shown and wired to
        // the listener; navigation is hidden.
        navigation = findViewById(R.id.navigation_bofa);
        findViewById(R.id.navigation).setVisibility(View.GONE);
        navigation.setVisibility(View.VISIBLE);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
    }

    /**
     * When DataManager reports a login, the flag is consumed and updateMyTripsData is put on the
     * intent, so the trips branch of changeFragment passes it to an existing MyTripFragment. Trips
     * reloads if it is current, the unsigned account screen is swapped for the signed one, and a
     * pending campaign deep link also opens the account tab.
     */
    private void onLoginSuccess() {
        // Refresh the current section after a successful login
        if (mDataManager.getLoginSuccess()) {
            mDataManager.setLoginSuccess(false);

            getIntent().putExtra("updateMyTripsData", true);

            if(newFragment != null){
                if (newFragment instanceof MyTripFragment){
                    reloadMyTripsIfFragmentIsAvailable();
                } else if(newFragment instanceof AccountUnsignedFragment) {
                    changeFragment(ACCOUNT, getResources().getString(R.string.action_account));
                }
            }

            if(!mDataManager.getCampaignTypeDeepLink().isEmpty()){
                changeFragment(
                        ACCOUNT,
                        getResources().getString(R.string.action_account));
            }
        }
    }

    /**
     * Looks up the drawable named background_1 by name at run time; getIdentifier returns 0 when
     * no such resource exists.
     */
    private void setLandingScreenBackground() {
        int drawableResourceId = this.getResources().getIdentifier("background_1", "drawable", this.getPackageName());

        binding.container.setBackgroundResource(drawableResourceId);
    }

    /**
     * Exactly one indicator is visible for a known position; an unknown position hides all four.
     */
    private void setBottomNavIndicator(int position) {
        binding.navigationIndicator0.setVisibility((position == MY_TRIPS) ?
                View.VISIBLE : View.INVISIBLE);

        binding.navigationIndicator1.setVisibility((position == BOOK_TRIP) ?
                View.VISIBLE : View.INVISIBLE);

        binding.navigationIndicator2.setVisibility((position == FLIGHT_STATUS) ?
                View.VISIBLE : View.INVISIBLE);

        binding.navigationIndicator3.setVisibility((position == ACCOUNT) ?
                View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Change fragment to a new or existing frament
     *
     * @param position - position of the screen.
     * @param title    - a string representing the title.
     */
    private void changeFragment(int position, String title) {
        changeFragment(position, title, false);
    }
    /**
     * Performs a full tab switch. setToolbar removes the previous fragment and sets the title and
     * indicator. The switch then chooses newFragment and its tag for the position. The shared
     * replace transaction commits it, and the banner is refreshed. An unknown position leaves
     * fragmentTag empty and replaces with whatever newFragment currently holds.
     */
    private void changeFragment(int position, String title, boolean animate) {
        logger.d(TAG, "changeFragment called with position: " + position + " title: " + title + " and shouldAnimate: " + animate);

        setToolbar(position, title);
        String fragmentTag = "";

        switch (position) {
            case MY_TRIPS:
                mDataManager.setUserFlowForScreenEvent(1);

                UtilityMethods.setDefaultStatusBarStyle(this);

                updateHeader();

                binding.activityLandingToolbar.getRoot().setVisibility(View.VISIBLE);

                if (session.getConnected()) {
                    binding.activityLandingToolbar.ivRight.setVisibility(View.VISIBLE);
                }

                if (binding.activityLandingToolbar.errorOffline.getRoot().getVisibility() == View.VISIBLE) {
                    binding.activityLandingToolbar.errorOffline.lastUpdateText.setVisibility(View.VISIBLE);
                }

                binding.activityLandingToolbar.ivInfo.setVisibility(View.GONE);

                fragmentTag = "TripFragment";

                // An attached TripFragment is reused so that its loaded trips survive. A new one
                // is created only when none is attached, and it carries the deep-link
                // compatibility flag.
                newFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

                boolean tripsIncompatibleDeepLinkProcessing = viewModel.getTripsIncompatibleDeepLinkProcessing();

                if (newFragment == null) {
                    toggleVisibility();
                    newFragment = MyTripFragment.newInstance(tripsIncompatibleDeepLinkProcessing);
                } else {
                    //Re use the existing fragment
                    // BUT Check if the fragment needs to be updated with current My Trips data request.
                    if (getIntent().hasExtra("updateMyTripsData")) {
                        logger.d(TAG, "Setting KEY_UPDATE_MY_TRIPS_DATA for MyTrips section"); //$NON-NLS-1$
                        // updateMyTripsData is copied into the fragment's arguments and then set
                        // to false on the intent, and LAUNCH_IN_APP_REVIEW is removed. So each
                        // request reaches the fragment once, while the hasExtra check stays true
                        // on later switches.
                        boolean updateMyTripsData = getIntent().getBooleanExtra("updateMyTripsData", false);

                        Bundle args = new Bundle();
                        args.putBoolean("updateMyTripsData", updateMyTripsData);
                        args.putBoolean("deep_link_processing_key", tripsIncompatibleDeepLinkProcessing);
                        getIntent().putExtra("updateMyTripsData", false);

                        args.putBoolean(
                                "LAUNCH_IN_APP_REVIEW",
                                getIntent().getBooleanExtra(
                                        "LAUNCH_IN_APP_REVIEW",
                                        false));
                        newFragment.setArguments(args);

                        getIntent().removeExtra("LAUNCH_IN_APP_REVIEW");

                    }
                }

                binding.activityLandingToolbar.errorOffline.lastUpdateText.setVisibility(View.VISIBLE);


                break;

            case BOOK_TRIP:
                mDataManager.setUserFlowForScreenEvent(0);

                Bundle mBundle = new Bundle();
                // resetData is always true here. booking_complete is copied from the intent and
                // then removed, so a finished booking clears DataManager only on the first switch
                // to booking.
                mBundle.putBoolean("resetData", true);
                mBundle.putBoolean(
                        "booking_complete",
                        getIntent().getBooleanExtra(
                                "booking_complete",
                                false));
                //Remove Booking complete flag
                getIntent().removeExtra("booking_complete");

                bookYourTrip(mBundle);

                fragmentTag = "BookingFragment";
                break;

            case FLIGHT_STATUS:
                mDataManager.setUserFlowForScreenEvent(1);

                UtilityMethods.setDefaultStatusBarStyle(this);

                binding.activityLandingToolbar.getRoot().setVisibility(View.VISIBLE);
                binding.activityLandingToolbar.ivRight.setVisibility(View.GONE);
                binding.activityLandingToolbar.ivInfo.setVisibility(View.GONE);

                toggleVisibility();

                newFragment = new FlightStatusFragment();

                binding.activityLandingToolbar.errorOffline.lastUpdateText.setVisibility(View.GONE);

                fragmentTag = "FlightStatus";

                break;
            case ACCOUNT:

                mDataManager.setUserFlowForScreenEvent(1);

                binding.activityLandingToolbar.ivRight.setVisibility(View.GONE);
                binding.activityLandingToolbar.ivInfo.setVisibility(View.GONE);

                Fragment oldFragment;
                // When the lastVisitedScreen preference equals Help, in any case, the account
                // position opens HelpFragment instead. That preference is then removed, so the
                // redirect happens once.
                SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                String lastVisitedScreen = prefs.getString("lastVisitedScreen", "");

                if (lastVisitedScreen.isEmpty() || !(lastVisitedScreen.equalsIgnoreCase("Help"))) {

                    // Signed-in users get the signed account fragment with the toolbar hidden;
                    // others get the unsigned one with the toolbar shown. In both cases an
                    // attached fragment with the same tag is reused.
                    if (mSession.isLoggedIn()) {
                        binding.activityLandingToolbar.getRoot().setVisibility(View.GONE);
                        fragmentTag = "AccountSignedFragment";
                        oldFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if (oldFragment == null) {
                            oldFragment = new AccountSignedFragment();
                        }
                        // sentToAfterSignup starts empty and is only ever set to non-empty text,
                        // so arguments are set on every call, usually with an empty sent_to.
                        if (sentToAfterSignup != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sent_to", sentToAfterSignup);
                            sentToAfterSignup = "";
                            oldFragment.setArguments(bundle);
                        }
                    } else {

                        UtilityMethods.setDefaultStatusBarStyle(this);

                        binding.activityLandingToolbar.getRoot().setVisibility(View.VISIBLE);
                        fragmentTag = "AccountUnsignedFragment";
                        oldFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if (oldFragment == null) {
                            oldFragment = new AccountUnsignedFragment();
                        }
                    }

                    // With no campaign deep link pending, the current fragment is kept when its
                    // tag already matches, except that an unsigned screen is always replaced by
                    // the signed one. With a campaign link pending, or with no current fragment,
                    // the looked-up or new fragment is used. Example: a signed-in user whose
                    // current fragment is AccountSignedFragment keeps that same instance.
                    if (newFragment != null && mDataManager.getCampaignTypeDeepLink().isEmpty()) {
                        if ((newFragment instanceof AccountUnsignedFragment && oldFragment instanceof AccountSignedFragment) ||
                                !newFragment.getTag().equalsIgnoreCase(fragmentTag)) {
                            newFragment = oldFragment;
                        }
                    } else {
                        newFragment = oldFragment;
                    }


                    binding.activityLandingToolbar.errorOffline.lastUpdateText.setVisibility(View.GONE);

                } else {
                    fragmentTag = "HelpFragment";
                    newFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                    if (newFragment == null) {
                        newFragment = new HelpFragment();
                    }

                    SharedPreferences mPrefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.remove("lastVisitedScreen");
                    editor.apply();
                }

                break;
            default:
                break;
        }

        binding.activityLandingToolbar.ivUserImage.setVisibility(View.GONE);

        // animate comes from the caller; every call in this class passes false, so the
        // non-animated branch is the one that runs.
        changeFragment(animate, fragmentTag);

        displayBanner();
    }

    /**
     * Removes the fragment tracked in newFragment, unless the manager is destroyed, and shows the
     * navigation group. It then hides the back arrow and applies the title and indicator. Callers
     * must run it before they assign the new fragment, because it acts on newFragment.
     */
    protected void setToolbar(int position, String title) {

        if (newFragment != null
                && !(getSupportFragmentManager().isDestroyed())) {
            getSupportFragmentManager().beginTransaction()
                    .remove(newFragment)
                    .commit();
            binding.idNavigationGroup.setVisibility(View.VISIBLE);
        }

        binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.activityLandingToolbar.tvTitleToolbar.setText(title);

        setBottomNavIndicator(position);
    }

    /**
     * Hides the banner when the app is online and the banner is still visible. It does nothing
     * offline or when the banner is already hidden.
     */
    public void displayBanner() {

        if (session.getConnected() && binding.activityLandingToolbar.errorOffline.getRoot().getVisibility() == View.VISIBLE) {
            displayBanner(false);
        }
    }

    /**
     * Replaces the container with newFragment under the tag and adds the transaction to the back
     * stack, so every switch adds an entry. onBack relies on that entry count to choose between
     * popping and closing. newFragment must be set before this is called.
     */
    protected void changeFragment(boolean shouldAnimate, String tag) {
        logger.d(TAG, "changeFragment() called with shouldAnimate: " + shouldAnimate + " and tag: " + tag);

        if (shouldAnimate) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.fade_in_splash,
                            R.anim.fade_out_splash)
                    .replace(
                            R.id.fragment_container,
                            newFragment,
                            tag)
                    .addToBackStack(null)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(
                            R.id.fragment_container,
                            newFragment,
                            tag)
                    .addToBackStack(null)
                    .commit();
        }
    }

    // Action to be performed when Book Your Trip
    // bottom navigation item is clicked
    protected void bookYourTrip(Bundle mBundle) {

        UtilityMethods.setDefaultStatusBarStyle(this);

        // check to see if new search or previous trip details are to be used
        if (mBundle.getBoolean(
                "booking_complete")) {
            // A completed booking clears all booking data. Otherwise the passengers are kept
            // through resetDataManagerAndSetTravelerInfo, so a new search starts with the same
            // travellers.
            mDataManager.clearDataManager();
        } else {
            resetDataManagerAndSetTravelerInfo();
        }

        updateHeader();

        binding.activityLandingToolbar.getRoot().setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.ivRight.setVisibility(View.GONE);
        binding.activityLandingToolbar.ivInfo.setVisibility(View.GONE);

        toggleVisibility();

        newFragment = getSupportFragmentManager().findFragmentByTag("BookingFragment");
        // resetBookingScreen forces a fresh fragment once. Otherwise an attached BookingFragment
        // is reused and only its arguments are replaced.
        if (newFragment == null || resetBookingScreen) {
            newFragment = new BookingFragment();
            resetBookingScreen = false;
        }
        newFragment.setArguments(mBundle);

        binding.activityLandingToolbar.errorOffline.lastUpdateText.setVisibility(View.GONE);
    }

    /**
     * Copies of the three passenger lists are taken before clearDataManager runs and written back
     * afterwards. The passenger data therefore survives the clear, whatever the clear does to the
     * original lists.
     */
    private void resetDataManagerAndSetTravelerInfo() {
        // save the adult, child and infant information in new list
        ArrayList adultPassengerDataList = new ArrayList<>(mDataManager.getAdultPassengerDataList());
        ArrayList childPassengerDataList = new ArrayList<>(mDataManager.getChildPassengerDataList());
        ArrayList infantPassengerDataList = new ArrayList<>(mDataManager.getInfantPassengerDataList());

        // clear previous booking data
        mDataManager.clearDataManager();

        //set new passenger information
        mDataManager.setAdultPassengerDataList(adultPassengerDataList);
        mDataManager.setChildPassengerDataList(childPassengerDataList);
        mDataManager.setInfantPassengerDataList(infantPassengerDataList);

    }
    // Hides the profile picture when the user is logged in
    private void toggleVisibility() {
        // Only hides the profile image when the user is logged in; it never shows it.
        if (mSession.isLoggedIn()) {
            binding.activityLandingToolbar.ivUserImage.setVisibility(View.GONE);

        }
    }

    // Update UI when navigating back to this screen
    private void updateHeader() {
        if (mSession.isLoggedIn()) {
            toggleVisibility();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the location-settings resolution dialog started in startLocationUpdates turns
        // the stateswitchlocation preference off; every other result leaves it unchanged.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_CANCELED) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("stateswitchlocation", false);
            editor.apply();
        }
    }


    private void checkForWriteExternalPermission() {
        // Requests the permission only when it is missing and no rationale is suggested. The
        // answer comes back to onRequestPermissionsResult with request code 111.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        }
    }

    /**
     * Code 111 only logs a denial of the first permission. ALL_PERMISSIONS_RESULT starts the
     * location chain only when every listed permission is now held, and otherwise shows a denial
     * snackbar. Any other code, including REQUEST_PERMISSIONS_REQUEST_CODE, goes to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 111 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) FS.log_d("TAG", "permission denied");

        } else if (requestCode == ALL_PERMISSIONS_RESULT) {
            List<String> remainingPermissions = new ArrayList<>();
            for (String permission: permissions
            ) {
                if(!UtilityMethods.hasPermission(this,permission) )
                    remainingPermissions.add(permission);
            }
            if (!remainingPermissions.isEmpty()) {
                SpiritSnackbar.create(this,
                        getString(R.string.location_permission_denied_verbiage),
                        R.drawable.failure).show();
            }
            else {
                // These three calls must stay in this order: the settings request wraps
                // mLocationRequest, and startLocationUpdates checks mLocationSettingsRequest.
                createLocationRequest();
                buildLocationSettingsRequest();
                startUpdatesButtonHandler();
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Sets up the location request with a fast update interval and high accuracy priority.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Asks for fine location. When the system suggests a rationale, an alert dialog with only an
     * OK button comes first. Both paths use REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private void requestPermissions() {

        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            FS.log_i(TAG, "Displaying permission rationale to provide additional context.");
            new AlertDialog.Builder(this)

                    .setTitle(R.string.enter_location_hint)
                    .setMessage(R.string.title_dlg_book_location_settings)

                    .setPositiveButton("OK", (dialog, which) -> {
                        // Request permission
                        ActivityCompat.requestPermissions(LandingActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_PERMISSIONS_REQUEST_CODE);
                    })
                    .create()
                    .show();

        } else {
            FS.log_i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(LandingActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Checks the location settings and requests the location permission if it is missing.
     */
    private void startLocationUpdates() {

        // The check is asynchronous. Both listeners are registered with this activity, so the
        // library removes them when the activity stops.
        Task<LocationSettingsResponse> locationSettingsResponseTask =
                mSettingsClient.checkLocationSettings(mLocationSettingsRequest);

        // When the settings are satisfied, the stateswitchlocation preference is set to true, and
        // fine location is requested if it is still missing.
        locationSettingsResponseTask.addOnSuccessListener(this, locationSettingsResponse -> {
            FS.log_i(TAG, "All location settings are satisfied.");

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("stateswitchlocation", true);
            editor.apply();

            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions();
            }
        });

        locationSettingsResponseTask.addOnFailureListener(this, e -> {
            // The failure is cast straight to ApiException. Status codes other than the two
            // handled below are ignored.
            int statusCode = ((ApiException) e).getStatusCode();
            switch (statusCode) {
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                    // Show the dialog by calling startResolutionForResult().
                    try {
                        FS.log_i(TAG, "Location settings are not satisfied. Attempting to upgrade " +
                                "location settings ");
                        // The resolution dialog reports back to onActivityResult with
                        // REQUEST_CHECK_SETTINGS.
                        ResolvableApiException rae = (ResolvableApiException) e;
                        rae.startResolutionForResult(LandingActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sie) {
                        FS.log_i(TAG, "PendingIntent unable to execute request.");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    FS.log_e(TAG, "Location settings are inadequate, and cannot be " +
                            "fixed here. Fix in Settings.");

                    Toast.makeText(this,"Location settings are inadequate, and cannot be " +
                            "fixed here. Fix in Settings.",Toast.LENGTH_LONG).show();

                    // Clearing the flag lets startUpdatesButtonHandler try again later; this is
                    // the only place in this class that resets it.
                    mRequestingLocationUpdates = false;
            }
        });


    }

    /**
     * Handles the Start Updates button and requests start of location updates. Does nothing if
     * updates have already been requested.
     */
    public void startUpdatesButtonHandler() {
        // The flag turns repeated calls into no-ops until the settings failure path clears it. The
        // preference is set to true before the asynchronous check starts.
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("stateswitchlocation", true);
            editor.apply();

            startLocationUpdates();
        }
    }

    /**
     * Implements FragmentOnResumeListener.
     * Used by fragments to update the landing activity toolbar.
     */
    @Override
    public void fragmentOnResume(String title)
    {

        // Shows the back arrow for sub screens. An empty title leaves the previous text in place;
        // only a non-empty title also forces the toolbar root visible.
        binding.activityLandingToolbar.layoutToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.VISIBLE);

        if(!title.isEmpty()){
            binding.activityLandingToolbar.tvTitleToolbar.setText(title);
            binding.activityLandingToolbar.tvTitleToolbar.setContentDescription(title);
            binding.activityLandingToolbar.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when back button is pressed on the activity
     */
    public void onBack()
    {
        // With back stack entries, the toolbar title decides the action. Account titles finish the
        // activity. Help returns to the account tab, titled by login state, and clears
        // lastVisitedScreen. Settings returns to the account tab. The signup title goes to
        // handleBackPressOnSignUp. Any other title pops one entry and resets the title. With an
        // empty back stack the call goes to onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (binding.activityLandingToolbar.tvTitleToolbar
                    .getText().toString()
                    .equals(getResources().getString(R.string.action_account)) ||
                    binding.activityLandingToolbar.tvTitleToolbar
                            .getText().toString()
                            .equals(getResources().getString(R.string.my_account_title))) {
                finish();
            }
            if (binding.activityLandingToolbar.tvTitleToolbar.getText()
                    .toString()
                    .equals(getResources().getString(R.string.help))) {
                String backScreenTitle = getResources().
                        getString(R.string.my_account_title);

                if (mSession.isLoggedIn())
                    backScreenTitle = getResources().
                            getString(R.string.action_account);


                SharedPreferences mPrefs =
                        getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.remove("lastVisitedScreen");
                editor.apply();

                changeFragment(ACCOUNT, backScreenTitle);
            }
            else if (binding.activityLandingToolbar.tvTitleToolbar
                    .getText().toString()
                    .equals(getResources().getString(R.string.settings_title))) {
                changeFragment(ACCOUNT,
                        getResources().getString(R.string.my_account_title));
            }
            else if (binding.activityLandingToolbar.tvTitleToolbar.getText().toString().
                    equals(getResources().getString(R.string.create_a_fs_account))) {
                LandingActivityExtensionKt.handleBackPressOnSignUp(this);
            } else {
                getSupportFragmentManager().popBackStack();

                // popBackStack is asynchronous, so the title read here still belongs to the screen
                // being left. Leaving the debug screen returns to the settings title with the back
                // arrow; anything else shows the account title without it.
                if(binding.activityLandingToolbar.tvTitleToolbar.getText().toString().
                        equals(getString(R.string.debug_developer)))
                {
                    binding.activityLandingToolbar.tvTitleToolbar.setText(getString(R.string.settings));
                    binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.activityLandingToolbar.tvTitleToolbar.setText(getString(R.string.my_account_title));
                    binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.GONE);
                }
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Implements SettingsFragmentOnResumeListener
     * Used by Settings Fragment to update the landing activity toolbar.
     */
    @Override
    public void settingFragmentOnResume(String titleSettings) {
        // Same as fragmentOnResume, except that it never changes the toolbar root visibility.
        binding.activityLandingToolbar.layoutToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        binding.activityLandingToolbar.ivBackToolbar.setVisibility(View.VISIBLE);

        if (!titleSettings.isEmpty()) {
            binding.activityLandingToolbar.tvTitleToolbar.setText(titleSettings);
            binding.activityLandingToolbar.tvTitleToolbar.setContentDescription(titleSettings);
        }
    }

    // debug mode menu initialization
    /**
     * Launches the Debug Menu using DebugMenu class
     */
    @Override
    public void navigateToDebugMenu()
    {

        // The debug menu replaces the container and is added to the back stack. debugMenuFragment
        // is kept so the environment handlers below can reach it, which means they need this
        // method to have run first.
        debugMenuFragment = DebugMenuFragment.newInstance(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, debugMenuFragment, "DebugMenuFragment");
        ft.addToBackStack(null);
        ft.commit();

    }


    /**
     * Switch on/off flight notifications
     *
     * @param view
     */
    public void switchFlight(View view)
    {
        // settingsFragment is assigned only in onSettingsClick, so this handler and the other
        // settings handlers below require the settings screen to have been opened from this
        // activity.
        settingsFragment.flightNotificationClick(this);
    }


    /**
     * Switch on/off sales notifications
     *
     * @param view
     */
    public void switchMarket(View view)
    {
        settingsFragment.marketNotificationClick(this);
    }


    /**
     * Switch on off location services
     *
     * @param view
     */
    public void switchLocation(View view)
    {
        settingsFragment.locationClick();
    }


    /**
     * Checks the app version.
     *
     * @param view
     */

    public void versionCheck(View view)
    {
        settingsFragment.versionClick();
    }

    /**
     * Handles the update action from the settings screen
     *
     * @param view
     */
    public void updateClick(View view)
    {
        settingsFragment.updateClick(this);
    }

    /**
     * Signs the user out through the settings screen
     *
     * @param view
     */

    public void signOut(View view)
    {
        settingsFragment.signOut();
    }


    public void myTripsBookYourTripLegacyAction() {

        changeFragment(BOOK_TRIP, getString(R.string.book_your_trip));

        // setSelectedItemId runs mOnNavigationItemSelectedListener, which switches to the booking
        // position again after the changeFragment call above.
        navigation.setSelectedItemId(R.id.navigation_book);
    }

    /**
     * Switch to Dev environment
     *
     * @param view
     */
    public void switchToDevEnvironment(View view)
    {
        // Each environment handler relies on debugMenuFragment from navigateToDebugMenu; the View
        // argument is not used.
        debugMenuFragment.devBtnClicked();
    }

    /**
     * Switch to Stage environment
     *
     * @param view
     */
    public void switchToStageEnvironment(View view)
    {
        debugMenuFragment.stageBtnClicked();
    }

    /**
     * Switch to UAT environment
     *
     * @param view
     */
    public void switchToUatEnvironment(View view)
    {
        debugMenuFragment.uatBtnClicked();
    }


    /**
     * Switch to UAT2 environment
     *
     * @param view
     */
    public void switchToUat2Environment(View view) {
        debugMenuFragment.navUat2BtnClicked();
    }


    /**
     * Switch to Prod environment
     *
     * @param view
     */
    public void switchToProdEnvironment(View view)
    {
        debugMenuFragment.prodBtnClicked();
    }


    /**
     * Switch to Dev 2 environment
     *
     * @param view
     */
    public void switchToDev2Environment(View view)
    {
        debugMenuFragment.dev2BtnClicked();
    }


    /**
     * Crash the Application
     */
    public void crashApp(View view)
    {
        debugMenuFragment.forceCrash();
    }


    /**
     * Email logs
     */
    public void emailLogs(View view)
    {
        debugMenuFragment.onEmailLogsClicked();
    }
    /**
     * Sets the environment
     *
     * @param view
     */
    public void changeEnvironment(View view)
    {
        debugMenuFragment.onChangeEnvBtnClicked();
    }

    /**
     * Launches chuck
     *
     * @param view
     */
    public void launchChuck(View view) {
        debugMenuFragment.launchChuck();
    }

    /**
     * Opens the account tab; selecting the account item then runs the navigation listener, which
     * switches to ACCOUNT again with the title chosen by login state. resetBookingScreen makes the
     * next booking visit build a new BookingFragment, and trips reload when the reload check
     * allows it.
     */
    @Override
    public void onSettingsLogout()
    {
        changeFragment(
                ACCOUNT,
                getResources().getString(
                        R.string.my_account_title));

        navigation.setSelectedItemId(R.id.navigation_my_account);

        resetBookingScreen = true;
        reloadMyTripsIfFragmentIsAvailable();
    }

    /**
     * Closes the Profile picture picker
     */
    @Override
    public void onCloseProfilePicturePicker()
    {
        onCloseFragmentByTag("ProfilePicturePicker");
    }


    /**
     * Set Fragment
     *
     * @param nextFragment Fragment to be loaded
     * @param TAG          Argument to differentiate the Fragments
     */

    public void setFragment(Fragment nextFragment, String TAG)
    {
        // Replaces the container and adds a back stack entry, but does not update newFragment.
        // Type checks on newFragment therefore still see the tab fragment underneath.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, nextFragment, TAG);
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * Creates a progress bar
     */


    @Override
    public void showProgressDialog()
    {
        super.showProgressDialog();
    }

    /**
     * Dismissing the progress bar
     */


    @Override
    public void dismissProgressDialog()
    {
        super.dismissProgressDialog();
    }


    /**
     * @param isPasswordUpdated This parameter is used to check
     *                          if password is updated and login
     *                          is successful to show a success message
     *                          to the user.
     */
    @Override
    public void onLoginSuccessful(boolean isPasswordUpdated) {
        // refresh the activity after login success
        onResume();

        // Runs after the direct onResume() call above, which re-runs onLoginSuccess and the banner
        // update at once instead of waiting for the next resume. Only a password update adds the
        // success snackbar.
        if (isPasswordUpdated) {
            showSuccessBarMessage(R.string.your_password_updated);
        }
    }

    @Override
    protected void showSuccessBarMessage(int messageParameterValue) {
        SpiritSnackbar.create(this,
                getString(messageParameterValue),
                R.drawable.success).show();
    }


    /**
     * Records a non-empty destination and keeps any earlier value for null or empty input. It then
     * calls onResume() directly, so the signup success check there switches tabs immediately.
     */
    @Override
    public void onSignupSuccessful(String sentTo) {
        if (sentTo != null && !sentTo.isEmpty()) {
            sentToAfterSignup = sentTo;
        }
        onResume();
    }


    /**
     * Updates the title bar to match that of the Fragment
     *
     * @param title Header title to be set
     */

    @Override
    public void updateTitle(String title)
    {
        // Empty titles are ignored, so the previous title and content description stay.
        if (!title.isEmpty()) {
            binding.activityLandingToolbar.tvTitleToolbar.setText(title);
            binding.activityLandingToolbar.tvTitleToolbar.setContentDescription(title);
        }
    }


    /**
     * Shows a failure snackbar with the given message.
     */
    public void spiritSnackBar(String msg)
    {
        SpiritSnackbar.create(this, msg, R.drawable.failure).show();
    }

    /**
     * Captures the trip data, sets the pending check-in flag and starts the legacy lookup;
     * legacyBookingRetrieveObserver then continues with express check-in or the bundle upsell. If
     * the journey lists or the active journey are missing, requireNonNull throws into the catch,
     * which shows the generic error before any flag is set.
     */
    public void myTripsCheckInLegacyAction(MyTripsInfo myTripsScreenViewModel) {
        try {
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo());
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            mMyTripsScreenInfo = myTripsScreenViewModel;
            mSelectedTripItemViewModel = MyTripItem.Companion.create(
                    myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            showProgressDialog();

            mDataManager.setUserFlow(2);
            myTripsPendingCheckInPassengerRequested = true;

            viewModel.retrieveJsonObjectForLegacyTripSelection(mSelectedTripItemViewModel).observe(this, legacyBookingRetrieveObserver);

            // Records My Trips as where check-in started; displaySuccessCheckInMsg later checks
            // this to show the boarding pass message.
            mSession.addCheckInFlowInitiated("myTrips");

        } catch (Exception exception) {
            dismissProgressDialog();
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);
        }
    }

    /**
     * Requires flight card info, whose journey key, record locator and last name identify the
     * boarding pass. Missing card info lands in the catch, which shows the generic error instead
     * of starting the activity.
     */
    public void myTripsViewBoardingPassLegacyAction(CurrentTripSegmentInfo currentTripSegmentInfo, boolean previewBoardingPassOffline) {
        try {
            Objects.requireNonNull(currentTripSegmentInfo.getFlightCardInfo());

            String journeyKey = currentTripSegmentInfo.getFlightCardInfo().getJourneyKey();
            String pnr = currentTripSegmentInfo.getFlightCardInfo().getRecordLocator();
            String lastName = currentTripSegmentInfo.getFlightCardInfo().getLastName();

            Intent intent = new Intent(this, BoardingPassActivity.class);
            intent.putExtra("journeyKey", journeyKey);
            intent.putExtra("recordLocator", pnr);
            intent.putExtra("lastName", lastName);
            intent.putExtra("sender", "mytrips"); //$NON-NLS-1$
            intent.putExtra("sender", "mytrips");
            intent.putExtra("preview_boarding_pass_offline",
                    previewBoardingPassOffline);

            startActivity(intent);

        } catch (Exception exception) {
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);
        }
    }

    /**
     * Continues check-in after the lookup. Every required piece of trip data is checked first, and
     * stations are fetched for the international check. sendACIA is then observed, and on success
     * the passenger-screen intent is packed into LaunchCheckInFlowData before proceedToCheckIn
     * runs. Any missing value throws from requireNonNull into the catch, which logs it and shows
     * the generic error.
     */
    public void myTripsCheckInPassengerLegacyAction(Boolean isFromUpsellModal) {
        Intent intent = new Intent(this, CheckInPassengersDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putBoolean("checkInAllowed", true);
        bundle.putString("sender", "checkin"); //$NON-NLS-1$
        mDataManager.setUserFlow(2);
        mDataManager.setUserFlowInitiator(10);
        try {
            Objects.requireNonNull(mMyTripsScreenInfo);
            Objects.requireNonNull(mMyTripsScreenInfo.getCurrentTripSegmentSectionInfo());
            Objects.requireNonNull(mMyTripsScreenInfo.getCurrentTripSegmentSectionInfo().getFlightCardInfo());
            Objects.requireNonNull(mMyTripsScreenInfo.getMyTripsJourneysListsInfo());
            Objects.requireNonNull(mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());
            Objects.requireNonNull(mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveSegment());

            String pnr = mMyTripsScreenInfo.getCurrentTripSegmentSectionInfo().getFlightCardInfo().getRecordLocator();
            String journeyKey = mMyTripsScreenInfo.getCurrentTripSegmentSectionInfo().getFlightCardInfo().getJourneyKey();
            // A missing balance-due object counts as an outstanding balance of 0.
            double outstandingBalance =
                    mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney().getTripJourney().getBalanceDue() != null ?
                            mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney().getTripJourney().getBalanceDue().getOutstandingBalance() : 0;
            MyTripsJourneySegmentEntity currentActiveSegment = mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveSegment();
            String single_origin = currentActiveSegment.getFlightInfo().getOrigin();
            // The origin comes from the active segment, but the destination comes from the last
            // segment of the whole active journey. Example: a journey A to B then B to C, with A
            // to B active, yields origin A and destination C.
            String single_destination =
                    mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney().getTripJourneySegments()
                            .get(mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney().getTripJourneySegments().size() - 1)
                            .getFlightInfo().getDestination();

            LandingActivityExtensionKt.fetchStationsForInternationalCheck(this, single_origin, single_destination);

            // Each emission dismisses the dialog first. Loading shows it again, and an error shows
            // a snackbar without starting check-in.
            viewModel.sendACIA(journeyKey).observe(this, result -> {
                logger.d(TAG, "viewModel.sendACIA().onChanged called with result: " + result);
                dismissProgressDialog();

                if (result instanceof ObjResult.Error) {
                    showSnackBarMessage(R.string.generic_error_msg);
                } else if (result instanceof ObjResult.Loading) {
                    showProgressDialog();
                } else if (result instanceof ObjResult.Success) {
                    // Keeps the text before the first em dash of the PNR date text, trailing space
                    // included; text without an em dash is kept whole. Example: "X — Y" gives "X
                    // ".
                    String dateUTC = mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney().getTripJourney().getPnrDateText().split("\u2014")[0];//$NON-NLS-1$

                    bundle.putString("journeyKey", journeyKey);
                    bundle.putString("origin", single_origin);
                    bundle.putString("destination", single_destination);

                    bundle.putString("originDestination", single_origin + " - " + single_destination);//$NON-NLS-1$
                    bundle.putString("formattedUTCDate", dateUTC);

                    bundle.putDouble("outstandingBalance", outstandingBalance);
                    bundle.putString("pnr", pnr);
                    intent.putExtras(bundle);

                    // The intent is not started here. It travels inside LaunchCheckInFlowData to
                    // the check-in flow view model, with isFromUpsellModal passed through, and
                    // proceedToCheckIn takes over from there.
                    CheckInFlowViewModel.LaunchCheckInFlowData launchCheckInFlowData =
                            new CheckInFlowViewModel.LaunchCheckInFlowData(
                                    single_origin,
                                    single_destination,
                                    outstandingBalance,
                                    currentActiveSegment,
                                    intent,
                                    isFromUpsellModal);
                    checkInFlowViewModel.updateLaunchCheckInFlowData(launchCheckInFlowData);
                    LandingActivityExtensionKt.proceedToCheckIn(this);

                }
            });
        } catch (Exception exception) {
            logger.e(TAG, exception, "Exception captured when attempting to checkIn from MyTrips.");
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);
        }
    }

    /**
     * Uses the same lookup as check-in, but the balance-due flag makes
     * legacyBookingRetrieveObserver open CartActivity with sender tripdetails. A requireNonNull
     * failure reaches the catch before the flag is set.
     */
    public void myTripsCheckInBalanceDueAction(MyTripsInfo myTripsScreenViewModel) {
        try {
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo());
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            mMyTripsScreenInfo = myTripsScreenViewModel;
            mSelectedTripItemViewModel = MyTripItem.Companion.create(
                    myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            showProgressDialog();

            myTripsBalanceDueLaunchCartRequested = true;

            viewModel.retrieveJsonObjectForLegacyTripSelection(mSelectedTripItemViewModel).observe(this, legacyBookingRetrieveObserver);


        } catch (Exception exception) {
            logger.e(TAG, exception, "Exception captured when attempting to checkIn from MyTrips.");
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);
        }
    }

    /**
     * Any failure to start the view intent, such as no app able to open the URL, is caught and
     * only printed.
     */
    private void openURLonExternalBrowser(String sampleURL) {
        try {
            // Opens the given URL on an external browser
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(sampleURL));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // OnClick methods for the My Account Fragments
    public void onProgressCardClick(View view) {
        // Skips tracking and showing when a sheet with this tag is already attached, so repeated
        // taps open only one sheet.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("ExpandedPointsBottomSheetFragment");

        if (fragment == null) {
            SpiritMobileApplication.getInstance()
                    .getSegmentAnalyticsManager()
                    .track(
                            "CTA Tapped",
                            AnalyticsUtilities.getTrackCtaAnalytics("FREE SPIRIT"));
            ExpandedPointsBottomSheetFragment mBottomSheet = new ExpandedPointsBottomSheetFragment();
            mBottomSheet.show(getSupportFragmentManager(), "ExpandedPointsBottomSheetFragment");
        }
    }

    public void onProfileClick(View view) {
        SpiritMobileApplication.getInstance()
                .getSegmentAnalyticsManager()
                .track(
                        "CTA Tapped",
                        AnalyticsUtilities.getTrackCtaAnalytics("Profile"));
        String sampleURL = AppConstants.PROFILE_EDIT_MEMBER_URL;
        openURLonExternalBrowser(sampleURL);
    }

    public void onFreeSpiritCreditCardClick(View view) {
        FreeSpiritCreditCardBottomSheet bottomSheet = new FreeSpiritCreditCardBottomSheet();
        bottomSheet.show(getSupportFragmentManager(), "FreeSpiritCreditCardBottomSheet");
    }

    /**
     * Sub screens opened from the account tab go through setFragment. They sit on the back stack
     * while newFragment keeps pointing at the account fragment, and the toolbar is set for them
     * before the transaction.
     */
    public void onPaymentMethodsClick(View view) {
        Fragment fragment = new PaymentFragment();
        UtilityMethods.setDefaultStatusBarStyle(this);

        fragmentOnResume(getResources().getString(R.string.payment_title));

        setFragment(fragment,  "PaymentFragment");
    }

    public void onSettingsClick(View view) {
        displayBanner();
        Fragment fragment = new SettingsFragment();
        // The new fragment is also kept in settingsFragment so the settings click handlers can
        // reach it.
        settingsFragment = (SettingsFragment) fragment;
        UtilityMethods.setDefaultStatusBarStyle(this);

        fragmentOnResume(getResources().getString(R.string.settings_title));

        setFragment(fragment, "SettingsFragment");
    }

    public void onHelpClick(View view) {
        displayBanner();
        Fragment fragment = new HelpFragment();
        UtilityMethods.setDefaultStatusBarStyle(this);

        fragmentOnResume(getResources().getString(R.string.help));

        setFragment(fragment, "HelpFragment");

    }

    /**
     * Tells the login sheet to return to ExpandedMasterCardBottomSheet and records MY_TRIPS as the
     * login location for analytics.
     */
    public void onLoginInOnMasterCardClick(View view){
        LoginBottomSheet bottomSheet = new LoginBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("return_to", "ExpandedMasterCardBottomSheet");
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
        viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.MY_TRIPS);
    }

    public void onCloseExpandedMCDialog(View view){
        onCloseFragmentByTag("ExpandedMasterCardBottomSheet");
    }
    public void onCloseMCPointsBenefitsDialog(View view){
        onCloseFragmentByTag("FreeSpiritCreditCardBottomSheet");
    }

    public void onPointsCardClick(View view) {
        SpiritMobileApplication
                .getInstance()
                .getSegmentAnalyticsManager()
                .track(
                        "CTA Tapped",
                        AnalyticsUtilities.getTrackCtaAnalytics("MY POINTS"));


        ExpandedPointsBottomSheetFragment expandedBottomSheetFragment = new ExpandedPointsBottomSheetFragment();
        expandedBottomSheetFragment.show(getSupportFragmentManager(), "ExpandedPointsBottomSheetFragment");
    }

    public void onCloseExpandedPointsDialog(View view) {
        onCloseFragmentByTag("ExpandedPointsBottomSheetFragment");
    }

    public void onSaversClubCardClick(View view) {
        //track
        SpiritMobileApplication
                .getInstance()
                .getSegmentAnalyticsManager()
                .track(
                        "CTA Tapped",
                        AnalyticsUtilities.getTrackCtaAnalytics("SC SAVINGS YTD"));

        // The non-member URL is the default; users the view model reports as club members get the
        // member URL instead.
        String sampleURL = AppConstants.PROFILE_NON_SC_MEMBER_URL;

        if(viewModel.isCurrentUserFromSaversClub()) {
            sampleURL = AppConstants.PROFILE_SC_MEMBER_URL;
        }

        openURLonExternalBrowser(sampleURL);
    }

    public void onSignInClick(View view) {
        // Offline taps only show a snackbar. Online taps open the login sheet and record the login
        // screen as the analytics location.
        if(!session.getConnected()){

            SpiritSnackbar.create(this, getString(R.string.offline_error_on_cta), R.drawable.failure)
                    .show();
        } else {
            login();
            viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.LOGIN_SCREEN);
        }
    }

    public void onSignUpClick(View view) {
        LandingActivityExtensionKt.openSignupPage(this);
        viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.LOGIN_SCREEN);
    }

    private void onCloseFragmentByTag(String fragmentTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // A missing tag is a no-op; otherwise the fragment is removed in its own transaction.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Only the account and signup fragments route system back through onBack's back-stack
     * handling; with any other current fragment, back closes the activity.
     */
    @Override
    public void onBackPressed() {

        if ((newFragment instanceof AccountUnsignedFragment)
        || (newFragment instanceof AccountSignedFragment)
        || (newFragment instanceof SignUpFragment)) {
            onBack();
        } else {
            finish();
        }
    }

    private void trackCtaAnalytics(String elementName) {
        SpiritMobileApplication
                .getInstance()
                .getSegmentAnalyticsManager()
                .track(
                        "CTA Tapped",
                        AnalyticsUtilities.getTrackCtaAnalytics(elementName));
    }


    /**
     * LandingActivityExtensionKt.reloadTrip decides whether a reload may happen. When it allows
     * one, the attached TripFragment reloads its trips; nothing happens if no such fragment is
     * attached.
     */
    private void reloadMyTripsIfFragmentIsAvailable() {

        if (!LandingActivityExtensionKt.reloadTrip(this)) {
            return;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TripFragment");
        if (fragment instanceof MyTripFragment) {
            ((MyTripFragment) fragment).reloadTrips();
        }
    }

    /**
     * connected comes from the caller, but the view model's isInternetConnected is taken from the
     * session. Online, the banner is set per fragment type. Offline, the offline view is set per
     * type, and setOfflineBanner then runs as well, so both calls apply and the later one comes
     * last.
     */
    @Override
    public void onChange(boolean connected)
    {
        // check the connectivity status on fragments
        viewModel.isInternetConnected = session.getConnected();
        // set background if connected to internet else set the offline banner
        if (connected) {

            if (newFragment instanceof MyTripFragment) {
                binding.activityLandingToolbar.ivRight.setVisibility(View.VISIBLE);
                setOnlineView(
                        SpannableStringExtensionKt.getOfflineText(this, binding.activityLandingToolbar.errorOffline),
                        binding.activityLandingToolbar.errorOffline,
                        true,
                        false
                );
            } else if (newFragment instanceof FlightStatusFragment
                    || newFragment instanceof AccountUnsignedFragment
                    || newFragment instanceof BookingFragment
                    || getSupportFragmentManager()
                    .findFragmentByTag("HelpFragment") != null
                    || (getSupportFragmentManager()
                    .findFragmentByTag("SettingsFragment") != null && !session.justLoggedOut())) {

                // Flight status, unsigned account, booking, an attached help fragment, or an
                // attached settings fragment when the user has not just logged out, all get
                // setOnlineView with its third argument false, unlike trips.
                setOnlineView(
                        SpannableStringExtensionKt.getOfflineText(this, binding.activityLandingToolbar.errorOffline),
                        binding.activityLandingToolbar.errorOffline,
                        false,
                        false
                );

            } else if (
                    newFragment instanceof AccountSignedFragment && !session.justLoggedOut()
                            || !session.justLoggedOut()) {

                // This condition is true whenever session.justLoggedOut() is false, whatever the
                // fragment. Just after a logout, fragments not matched by the branches above get
                // no online update.
                setOnlineView(
                        SpannableStringExtensionKt.getOfflineText(this, binding.activityLandingToolbar.errorOffline),
                        binding.activityLandingToolbar.errorOffline,
                        true,
                        false
                );
            }

        } else {
            if (newFragment instanceof MyTripFragment) {

                setOfflineView(
                        binding.activityLandingToolbar.errorOffline,
                        true
                );

            } else if (newFragment instanceof AccountSignedFragment) {

                setOfflineView(
                        binding.activityLandingToolbar.errorOffline,
                        false
                );

            } else {
                setOfflineView(
                        binding.activityLandingToolbar.errorOffline,
                        !(newFragment instanceof FlightStatusFragment
                                || newFragment instanceof AccountUnsignedFragment
                                || newFragment instanceof BookingFragment)

                );
            }
            setOfflineBanner();
        }
    }

    /**
     * Trips hides the add-trip icon and gets the offline view with true. The listed booking,
     * status, unsigned account, help and settings screens get false, and any other screen gets
     * true.
     */
    public void setOfflineBanner() {
        if (newFragment instanceof MyTripFragment) {
            binding.activityLandingToolbar.ivRight.setVisibility(View.GONE);
            setOfflineView(
                    binding.activityLandingToolbar.errorOffline,
                    true
            );
        } else {
            setOfflineView(
                    binding.activityLandingToolbar.errorOffline,
                    !(newFragment instanceof BookingFragment
                            || newFragment instanceof FlightStatusFragment
                            || newFragment instanceof AccountUnsignedFragment
                            || getSupportFragmentManager().findFragmentByTag("HelpFragment") != null
                            || getSupportFragmentManager().findFragmentByTag("SettingsFragment") != null)
            );
        }
    }

    /**
     * Hides the banner when online, tracks the menu title as the tapped element, then opens
     * FlightMenuActivity without a sender extra.
     */
    public void onMenuFlightCardClick(View view){

        displayBanner();

        String elementName = getString(R.string.sips_snacks_menu);
        trackCtaAnalytics(elementName);
        Intent intent = new Intent(this, FlightMenuActivity.class);
        startActivity(intent);
    }

    /**
     * Shows or hides the connectivity banner
     */

    @Override
    public void displayBanner(boolean shouldRefresh) {

        // true refreshes the banner to the current online or offline view; false only hides it.
        if (shouldRefresh) {
            if (session.getConnected()) {

                setOnlineView(
                        SpannableStringExtensionKt.getOfflineText(this, binding.activityLandingToolbar.errorOffline),
                        binding.activityLandingToolbar.errorOffline,
                        false,
                        false
                );

            } else {
                setOfflineView(
                        binding.activityLandingToolbar.errorOffline,
                        false
                );
            }
        } else {
            binding.activityLandingToolbar.errorOffline.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Online state calls setOnlineView directly. Offline state defers to setOfflineBanner, so the
     * flag follows the current fragment type.
     */
    @Override
    public void shouldShowConnectivityBanner() {

        if (session.getConnected()) {

            setOnlineView(
                    SpannableStringExtensionKt.getOfflineText(this, binding.activityLandingToolbar.errorOffline),
                    binding.activityLandingToolbar.errorOffline,
                    false,
                    false
            );


        } else {

            setOfflineBanner();

        }

    }

    @Override
    public void onDateSelected(Calendar departureCalendarDate, Calendar arrivalCalendarDate) {
        // Dates picked in the calendar reach the booking form only while BookingFragment is
        // current; otherwise they are dropped.
        if (newFragment != null
                && newFragment instanceof BookingFragment) {
            ((BookingFragment) newFragment).updateSelectedDates(departureCalendarDate, arrivalCalendarDate);
        }
    }

    // region - Deep Link activity navigations

    private void showLoginBottomSheetWithCampaignKey(String campaignKey) {

        // Switches to the account tab first, so the sheet opens over the account screen carrying
        // the campaign key and an empty return_to.
        changeFragment(ACCOUNT, getResources().getString(R.string.action_account));

        LoginBottomSheet bottomSheet = new LoginBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putString("return_to", "");
        bundle.putString("accountCampaign", campaignKey);
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
    }

    private void showLoginInBottomSheet(){

        LoginBottomSheet bottomSheet = new LoginBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putString("return_to", "");

        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
        viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.LOGIN_SCREEN);
    }

    /**
     * Passes this activity to the sheet and sets return_to to signIn.
     */
    private void showSignUpBottomSheet(){

        NewSignUpBottomSheet bottomSheet = new NewSignUpBottomSheet(this);

        Bundle bundle = new Bundle();
        bundle.putString("return_to", "signIn");

        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "NewSignUpBottomSheet");

    }

    /**
     * Writes the four flags onto the activity's own intent, because
     * validateDeepLinkErrorOrCheckingExpiration reads getIntent(). processIntentExtras, called
     * with a null saved state, then shows the matching snackbar and picks the start screen. The
     * extras stay on the intent afterwards.
     */
    @Override
    public void navigateToMyTrips(boolean invalidTripResponseError,
                                  boolean cancelledTrip,
                                  boolean noActiveTrip,
                                  boolean checkInWindowClosed ) {

        dismissBottomSheets();

        logger.d(TAG, "navigateToMyTrips() called with invalidTripResponseError: " + invalidTripResponseError +
                " and cancelledTrip: " + cancelledTrip + " and noActiveTrip: " + noActiveTrip +
                " and: checkInWindowClosed: " + checkInWindowClosed);

        Intent intent = getIntent();

        intent.putExtra(DL_NAVIGATION_ERROR_EXTRA, invalidTripResponseError);
        intent.putExtra(DL_NAVIGATION_CANCELLED_PNR_EXTRA, cancelledTrip);
        intent.putExtra(DL_NAVIGATION_NO_ACTIVE_TRIP_EXTRA, noActiveTrip);
        intent.putExtra(DL_NAVIGATION_CHECKING_WINDOW_CLOSED_EXTRA, checkInWindowClosed);

        processIntentExtras(intent, null);
    }

    private void sendACIA(Intent intent, boolean isACIA, String jnyKey){
        logger.d(TAG, "sendACIA() called with isAcia: " + isACIA + " and journeyKey: " + jnyKey); //$NON-NLS-1$

        // When isACIA is true the screen starts at once. When it is false the journey is sent to
        // the server first, and the screen starts only on success; an error shows the generic
        // server error.
        if (!isACIA) {
            showProgressDialog();
            viewModel.sendACIA(jnyKey).observe(this, result -> {
                if (result instanceof ObjResult.Error) {
                    dismissProgressDialog();
                    ActivityExtensionsKt.showServerGenericError(this);

                } else if (result instanceof ObjResult.Loading) {
                    showProgressDialog();

                } else if (result instanceof ObjResult.Success) {
                    dismissProgressDialog();
                    startActivity(intent);
                }
            });
        } else {
            startActivity(intent);
        }
    }

    /**
     * Fills DataManager with the trip's journeys, key, passengers and segments, with check-in
     * state off. It then starts BagsActivity with the same journey key as an extra.
     */
    @Override
    public void navigateToBags(TripDetailsWrapperHelper.TripDetailsWrapperResponse response, BagsDeepLink deeplink) {

        dismissBottomSheets();

        logger.d(TAG, "navigateToBags() called with TripDetailsWrapperResponse: " + response + "and bagsDeepLink: " + deeplink); //$NON-NLS-1$

        mDataManager.setJourneyInCheckInState(false);

        mDataManager.setJourneyArray(response.getSelectedTripJourneys().toString());
        mDataManager.setJourneyKey(response.getSelectedJourneyKey());
        mDataManager.setPassengerArrayList(response.getPassengers());
        mDataManager.setSegmentArray(response.getSegments());

        mDataManager.setUserFlow(1);

        Intent intent = new Intent(this, BagsActivity.class);
        intent.putExtra("sender", "deeplink");
        intent.putExtra("journeyKey", mDataManager.getJourneyKey());
        startActivity(intent);
    }

    @Override
    public void navigateToCheckIn(TripDetailsWrapperHelper.TripDetailsWrapperResponse response, CheckInDeepLink deeplink) {

        dismissBottomSheets();

        logger.d(TAG, "navigateToCheckIn() called with TripDetailsWrapperResponse: " + response + "and checkInDeepLink: " + deeplink); //$NON-NLS-1$

        // A check-in deep link opens the trip details screen, not the passenger screen.
        startTripDetails(response);
    }

    /**
     * Prepares DataManager for check-in. When at least one passenger exists, it builds the
     * passenger screen intent and hands it to sendACIA; with no passengers, nothing is started
     * after the data is stored.
     */
    private void startCheckInActivity(TripDetailsWrapperHelper.TripDetailsWrapperResponse response, CheckInDeepLink deeplink) {
        mDataManager.setSegmentArray(response.getSegments());
        mDataManager.setJourneyArray(response.getSelectedTripJourneys().toString());

        mDataManager.setPassengerArrayList(response.getPassengers());
        mDataManager.setJourneyKey(response.getSelectedJourneyKey());
        mDataManager.setSegmentCurrentPositionData(response.getCurrentSegment());

        mDataManager.setJourneyInCheckInState(true);
        mDataManager.setUserFlow(2);
        mDataManager.setUserFlowInitiator(10);

        if (response.getPassengers() != null && response.getPassengers().size() > 0) {
            Intent intent = new Intent(this, CheckInPassengersDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("journeyKey", response.getSelectedJourneyKey());

            bundle.putString("origin", response.getOrigin());
            bundle.putString("destination", response.getDestination());
            bundle.putString("sender", "deeplink");

            bundle.putString("originDestination", response.getOriginDestination());
            bundle.putString("sender", "deeplink");
            bundle.putString("pnr", deeplink.getRecordLocator());

            intent.putExtras(bundle);

            sendACIA(intent, response.isAcia(), response.getSelectedJourneyKey());
        }
    }

    @Override
    public void navigateToTripDetails(TripDetailsWrapperHelper.TripDetailsWrapperResponse response) {
        logger.d(TAG, "navigateToTripDetails() called with TripDetailsWrapperResponse: " + response); //$NON-NLS-1$

        dismissBottomSheets();

        startTripDetails(response);
    }

    /**
     * Copies the deep-link flags from the response onto the TripDetailsActivity intent. The
     * cancelled flag goes under both JourneyCanceled and the deep link key, and sender is set to
     * push.
     */
    private void startTripDetails(TripDetailsWrapperHelper.TripDetailsWrapperResponse response) {

        Intent intent = new Intent(this, TripDetailsActivity.class);

        intent.putExtra("JourneyCanceled", response.getCancelledPnr());

        intent.putExtra(DL_NAVIGATION_CANCELLED_PNR_EXTRA, response.getCancelledPnr());
        intent.putExtra(DL_NAVIGATION_BOARDING_PASS_AVAILABLE_EXTRA, response.getBoardingPassAvailable());
        intent.putExtra(DL_NAVIGATION_CHECKING_OUTSIDE_24H_EXTRA, response.getOutside24Hours());
        intent.putExtra(DL_NAVIGATION_CHECKING_WINDOW_CLOSED_EXTRA, response.getCheckingWindowClosed());

        intent.putExtra(DL_NAVIGATION_SENDER_EXTRA, "push");

        startActivity(intent);
    }

    @Override
    public void navigateToSeats(TripDetailsWrapperHelper.TripDetailsWrapperResponse tripDetailsWrapperResponse, SeatsDeepLink seatDeepLink) {
        // When bundle upgrade data is available, the deep link starts the bundle upgrade with its
        // code and name instead of opening the seat map.
        if (LandingActivityExtensionKt.isBundleDataAvailableForUpgrade(this, viewModel)) {
            viewModel.upgradeBundle(viewModel.getUpgradeBundleData().getBundleCode(),
                    viewModel.getUpgradeBundleData().getBundleName());
        } else {
            dismissBottomSheets();
            logger.d(TAG, "navigateToSeats() called with tripDetailsWrapperResponse: " + tripDetailsWrapperResponse + " and seatDeepLink: " + seatDeepLink); //$NON-NLS-1$

            Intent intent = new Intent(this, SeatMapActivity.class);
            intent.putExtra("sender", "deeplink");
            // The seat map lists every flight of the trip: it opens at the deep link's journey's
            // segment, after the segments of the journeys before it.
            int flightLegIndex = seatDeepLink.getSegmentIndex();
            // Example: journey index 1 and segment index 0, where the first journey holds 2
            // segments, gives 0 + 2 = 2. Journey index 0 adds nothing and keeps the segment index
            // as is.
            for (int i = 0; i < seatDeepLink.getJourneyIndex(); i++) {
                flightLegIndex += tripDetailsWrapperResponse.getSelectedTripJourneys().optJSONObject(i).optJSONArray("segments").length();
            }
            intent.putExtra("flightLegIndex", flightLegIndex);
            startActivity(intent);
        }
    }

    @Override
    public void navigateToOptions() {

        dismissBottomSheets();
        logger.d(TAG, "navigateToOptions() called"); //$NON-NLS-1$

        mDataManager.setJourneyInCheckInState(false);

        // Clears the shortcut options pending deletion before a fresh options screen opens, with
        // check-in state off.
        mDataManager.getmShortCutOptionsToDelete().clear();
        Intent intent = new Intent(this, OptionsActivity.class);
        intent.putExtra("sender", "deeplink");
        startActivity(intent);
    }

    /**
     * A missing routing key does nothing. Otherwise bottom sheets are dismissed and the account
     * tab opens before the key picks a sheet or screen. Sign-in and create-account show their
     * sheet only to logged-out users, the campaign keys are stored and may show the login sheet,
     * the in-flight menu opens its activity, and SAVERS_CLUB is only logged.
     */
    @Override
    public void navigateToAccount(MyAccountPublicDeepLink myAccountPublicDeepLink) {

        logger.d(
                TAG,
                "navigateToAccount() called with myAccountPublicDeepLink: "+ myAccountPublicDeepLink
        );
        if(myAccountPublicDeepLink.getMyAccountRoutingKeyType() != null) {
            dismissBottomSheets();

            changeFragment(
                    LandingActivity.ACCOUNT,
                    getResources().getString(R.string.action_account));

            switch (myAccountPublicDeepLink.getMyAccountRoutingKeyType()) {

                case SIGN_IN:
                    showSignInScreen();
                    break;

                case CREATE_ACCOUNT:
                    showCreateAccountScreenFromDeepLink();
                    break;

                case SAVERS_CLUB:
                    logger.w(
                            TAG,
                            "myAccountPublicDeepLink.getMyAccountRoutingKeyType() called but is not supported."
                    );
                    break;
                case FREE_SPIRIT:
                case MASTERCARD:
                    showAccountScreenWithCampaignKey(myAccountPublicDeepLink);
                    break;
                case IN_FLIGHT_MENU:
                    showInFlightMenuScreen();
                    break;
                default:
                    break;
            }
        } else {
            logger.d(
                    TAG,
                    "navigateToAccount() called with no MyAccountRoutingKeyType. No action required."
            );
        }
    }

    @Override
    public void navigateToEvents(EventsPublicDeepLink eventsPublicDeepLink) {
        logger.d(
                TAG,
                "navigateToAccount() called with eventsPublicDeepLink: "+ eventsPublicDeepLink
        );
        // Only REFRESH_POINTS is routed, and it goes to the booking screen; a null key or any
        // other key is only logged.
        if(eventsPublicDeepLink.getEventsRoutingKeyType() == null) {

            logger.d(
                    TAG,
                    "navigateToEvents() called with no EventsRoutingKeyType. No action required."
            );
            return;
        }

        switch (eventsPublicDeepLink.getEventsRoutingKeyType()){
            case REFRESH_POINTS:
                showBookingScreenFromDeepLink();
                break;

            default:
                logger.d(
                        TAG,
                        "No handler found for RoutingKeyType " + eventsPublicDeepLink.getEventsRoutingKeyType()
                );
        }
    }

    /**
     * Goes straight to booking without changeFragment(int, String), so the user-flow screen event
     * and the banner refresh do not run, and the bottom bar selection is unchanged. The empty
     * bundle makes bookYourTrip keep the passenger lists.
     */
    private void showBookingScreenFromDeepLink() {

        dismissBottomSheets();

        Bundle mBundle = new Bundle();

        setToolbar(BOOK_TRIP, getString(R.string.book_your_trip));
        bookYourTrip(mBundle);
        changeFragment(false, "BookingFragment");
    }


    // region dismiss bottoms sheet
    protected void dismissBottomSheets() {
        // Dismisses each known sheet by tag, so the deep link target opens with no sheet left over
        // it.
        dismissDialogFragment("ExpandedPointsBottomSheetFragment");
        dismissDialogFragment("ExpandedMasterCardBottomSheet");
        dismissDialogFragment("NewSignUpBottomSheet");
        dismissDialogFragment("LoginBottomSheet");
    }
    // endregion

    private void showSignInScreen() {
        if (!mSession.isLoggedIn()) {
            showLoginInBottomSheet();
        }
    }

    private void showInFlightMenuScreen() {
        Intent intent = new Intent(this, FlightMenuActivity.class);
        intent.putExtra("sender", "deeplink");
        startActivity(intent);
    }

    private void showCreateAccountScreenFromDeepLink() {
        if(!mSession.isLoggedIn()) {
            showSignUpBottomSheet();
        }
    }

    private void showAccountScreenWithCampaignKey(MyAccountPublicDeepLink myAccountPublicDeepLink) {
        // Stores the campaign value in DataManager, where processIntentExtras, onLoginSuccess and
        // changeFragment read it. While it is set, the account tab always takes the looked-up or
        // new account fragment. Logged-out users also get the login sheet with the key.
        mDataManager.setCampaignTypeDeepLink(myAccountPublicDeepLink.getMyAccountRoutingKeyType().getValue());

        if(!mSession.isLoggedIn()) {
            showLoginBottomSheetWithCampaignKey(myAccountPublicDeepLink.getMyAccountRoutingKeyType().getValue());

            viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.MY_TRIPS);
        }
    }

    // endregion

    @Override
    public void onCheckConnOfflineError(){

        // Dismisses progress in every case, but shows the offline snackbar only when the session
        // is offline.
        dismissProgressDialog();

        if(!mSession.getConnected()){
            SpiritSnackbar.create(this, getResources().getString(R.string.offline_error_on_cta), R.drawable.failure)
                    .show();
        }
    }

    @Override
    public void navigateToBookYourTrip(BookYourTripPublicDeepLink bookYourTripPublicDeepLink) {

        logger.d(TAG, "navigateToBookYourTrip() called"); //$NON-NLS-1$

        dismissBottomSheets();

        Bundle mBundle = new Bundle();
        // The search parameters reach the booking fragment under BookYourTripPublicDeepLink. Like
        // the events route, this bypasses changeFragment(int, String) and leaves the bottom bar
        // selection unchanged.
        mBundle.putSerializable(
                "BookYourTripPublicDeepLink",
                bookYourTripPublicDeepLink.getSearchParameters()
        );
        setToolbar(BOOK_TRIP, getString(R.string.book_your_trip));
        bookYourTrip(mBundle);
        changeFragment(false, "BookingFragment");
    }

    /**
     * Flight status deep links only close open sheets and log; the flight status tab is not
     * opened.
     */
    @Override
    public void navigateToFlightStatus() {

        dismissBottomSheets();

        logger.w(
                TAG,
                "Navigation to " + FlightStatusPublicDeepLink.class.getName() +
                        " processed. But no action is required as is not supported."
        ); //$NON-NLS-1$
    }

    /**
     * Shows progress, marks a recent-trip request and starts the lookup.
     * legacyBookingRetrieveObserver then opens trip details through
     * myTripsTripDetailsLegacyAction.
     */
    public void myTripsRecentTripSelectedLegacyAction(MyTripItem viewModel, MyTripsInfo myTripsScreenViewModel) {
        showProgressDialog();
        myTripsRecentTripDetailsRequested = true;

        mMyTripsScreenInfo = myTripsScreenViewModel;
        mSelectedTripItemViewModel = viewModel;
        this.viewModel.retrieveJsonObjectForLegacyTripSelection(viewModel).observe(this, legacyBookingRetrieveObserver);
    }

    private void myTripsTripDetailsLegacyAction() {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes an existing TripDetailsActivity in the task receive the
        // intent, with activities above it closed, instead of stacking another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        try {
            Objects.requireNonNull(mSelectedTripItemViewModel);
            Objects.requireNonNull(mMyTripsScreenInfo);
            Objects.requireNonNull(mMyTripsScreenInfo.getMyTripsJourneysListsInfo());
            Objects.requireNonNull(mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getTripsJourneysSegments());

            mDataManager.getmJourneyDetails().setJourneyKey(mSelectedTripItemViewModel.getJourneyKey());
            mDataManager.getmJourneyDetails().setLastName(mSelectedTripItemViewModel.getLastName());
            mDataManager.getmJourneyDetails().setPnr(mSelectedTripItemViewModel.getRecordLocator());

            // Both values stay AppConstants.UNDEFINED when no journey key matches; when several
            // journeys match, the last one wins.
            int defaultMinsBeforeCheckinOpens = AppConstants.UNDEFINED; //$NON-NLS-1$
            int defaultMinsBeforeCheckinCutoff = AppConstants.UNDEFINED; //$NON-NLS-1$

            for (MyTripsJourneysSegment myTripsJourneysSegment : mMyTripsScreenInfo.getMyTripsJourneysListsInfo().getTripsJourneysSegments()) {
                if (myTripsJourneysSegment.getTripJourney().getJourneyKey().equals(mSelectedTripItemViewModel.getJourneyKey())) {
                    defaultMinsBeforeCheckinOpens = (int) myTripsJourneysSegment.getTripJourney().getDefaultMinutesBeforeCheckInOpens();
                    defaultMinsBeforeCheckinCutoff = (int) myTripsJourneysSegment.getTripJourney().getCheckInTimeCutOff();
                }
            }

            // Stored on the shared journey details together with the key, last name and PNR set
            // above, where the trip details screen can read them.
            mDataManager.getmJourneyDetails().setMinutesBeforeCheckinOpens(defaultMinsBeforeCheckinOpens);
            mDataManager.getmJourneyDetails().setMinutesBeforeCheckinCutoff(defaultMinsBeforeCheckinCutoff);

            startActivityForResult(intent, 2121); // Request code is not handled in onActivityResult.

        } catch (Exception exception) {
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure);
        }
    }

    /**
     * Same as the recent-trip path but with the upcoming flag. The progress dialog appears only if
     * the observer receives a Loading result.
     */
    public void myTripsUpcomingTripLegacyAction(MyTripItem viewModel, MyTripsInfo myTripsScreenViewModel){
        myTripsUpcomingTripDetailsRequested = true;

        mMyTripsScreenInfo = myTripsScreenViewModel;
        mSelectedTripItemViewModel = viewModel;
        this.viewModel.retrieveJsonObjectForLegacyTripSelection(viewModel).observe(this, legacyBookingRetrieveObserver);
    }

    /**
     * Uses the current active journey rather than a selected item, and the trip-details flag makes
     * the observer open trip details. The dialog is shown before the checks, so the catch must
     * dismiss it.
     */
    public void myTripsFlightCardLegacyAction(MyTripsInfo myTripsScreenViewModel){
        try {
            showProgressDialog();

            Objects.requireNonNull(myTripsScreenViewModel.getCurrentTripSegmentSectionInfo());
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            myTripsCurrentTripDetailsRequested = true;
            mMyTripsScreenInfo = myTripsScreenViewModel;
            mSelectedTripItemViewModel = MyTripItem.Companion.create(
                    myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            this.viewModel.retrieveJsonObjectForLegacyTripSelection(mSelectedTripItemViewModel).observe(this, legacyBookingRetrieveObserver);
        } catch (Exception exception) {
            dismissProgressDialog();
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure
            );
        }
    }

    /**
     * Same flow with the Wi-Fi upsell flag, so the observer opens OptionsActivity with the Wi-Fi
     * bottom sheet and upsell flow extras.
     */
    public void myTripsWifiUpsellCardLegacyAction(MyTripsInfo myTripsScreenViewModel){
        try {
            showProgressDialog();

            Objects.requireNonNull(myTripsScreenViewModel.getCurrentTripSegmentSectionInfo());
            Objects.requireNonNull(myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            myTripsWifiUpsellTripDetailsRequested = true;
            mMyTripsScreenInfo = myTripsScreenViewModel;
            mSelectedTripItemViewModel = MyTripItem.Companion.create(
                    myTripsScreenViewModel.getMyTripsJourneysListsInfo().getCurrentActiveTripJourney());

            this.viewModel.retrieveJsonObjectForLegacyTripSelection(mSelectedTripItemViewModel).observe(this, legacyBookingRetrieveObserver);
        } catch (Exception exception) {
            dismissProgressDialog();
            ActivityExtensionsKt.showSpiritSnackBarMessage(this,
                    R.string.generic_error_message,
                    R.drawable.failure
            );
        }
    }

    /**
     *
     * Display message for successful check-in.
     */

    private void displaySuccessCheckInMsg() {
        // Shows the boarding-pass message only when check-in started from My Trips and the intent
        // carries CHECK_IN_SUCCESS. Resetting the session flag limits it to once per check-in
        // start.
        if(mSession.ifCheckInFlowInitiated("myTrips")
                && getIntent().getBooleanExtra("CHECK_IN_SUCCESS", false)) {

            SpiritSnackbar.create(this,
                    getString(R.string.deeplink_boarding_pass_available_msg),
                    R.drawable.success).show();

            mSession.resetCheckInFlowInitiated();
        }
    }

    @Override
    public void redirectToWeb(RedirectToWebDeepLink redirectToWebDeepLink) {

        String url = redirectToWebDeepLink.getRedirectURL();

        logger.d(TAG, "redirectToWeb() called with url: " + url); //$NON-NLS-1$

        // An empty redirect URL is ignored; any other value is opened with ACTION_VIEW.
        if (!url.isEmpty()) {
            Uri webPage = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, webPage));
        }
    }
}
