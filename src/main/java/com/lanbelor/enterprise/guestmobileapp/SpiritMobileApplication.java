/*
 * Builds and holds the app's process-wide object graph: loggers, encryption, preference wrappers,
 * the network client with its token refresh, and about forty repositories and managers, which
 * screens reach through getInstance() and the getters. onCreate sets the static instance, runs
 * initializeApplicationData in a fixed order where each step reads fields set by earlier ones,
 * then installs a crash handler, reports crash and startup analytics, and builds the deep link
 * stack. The crash handler and sendCrashEvents work as a pair across launches: one stores a crash
 * in AnalyticsPrefHelper, the next launch reports it. reinitializeApplicationData reruns the same
 * chain with a reset flag that wipes stored preferences and replaces every object it builds.
 */
package com.lanbelor.enterprise.guestmobileapp;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.dynatrace.android.callback.Callback;
import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.analytics.deeplink.DeeplinkAnalytics;
import com.lanbelor.enterprise.guestmobileapp.analytics.deeplink.IDeeplinkManager;
import com.lanbelor.enterprise.guestmobileapp.analytics.deeplink.SpiritDeeplinkManager;
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource;
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType;
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.AccountDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.BagsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.BoardingPassDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.BookingDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.BundleDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.CheckInDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ConfigRemoteDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.DrSubmissionDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.DynamicContentDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ExpressCartDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.FlightMenuDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.FlightStatusDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.FlightsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ForgotPasswordDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.HealthWaiverDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.HelpDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ICountryDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IStationsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IUpsellAvailabilitySource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.LocalCountryDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.LocalNationalityDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.LocalStationsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.OptionsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.PassengerDetailsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.PassengerPassportDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.PassengerTemporaryStayDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.PaymentMethodDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.PointsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.RegisterForPromotionDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.RemoteCountryDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.RemoteStationsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ReturnDateDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.SeatMapDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.SignUpDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.SpecialRequestDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.TokenDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.TravelerInformationDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.TripDetailsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.TripsDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.UpdatePasswordDataSource;
import com.lanbelor.enterprise.guestmobileapp.data.datasources.UpsellAvailabilitySource;
import com.lanbelor.enterprise.guestmobileapp.data.local.AnalyticsPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.local.PushPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.account.AccountRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.account.IAccountRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AdobeAnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.SegmentAnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement.AnnouncementContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement.IAnnouncementContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.IApplicationConfigDownloader;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.SpiritApplicationConfigDownloader;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.CountriesRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.ICountriesRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.nationality.INationalityRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.nationality.NationalityRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.StationsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticator;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticator;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bags.BagsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bags.IBagsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.BoaContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.BoaRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass.BoardingPassRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass.IBoardingPassRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.BookingRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.BundleRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.CartRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.ICartRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.CheckInRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.ICheckInRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.ConfigRepo;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.credentials.CredentialsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.credentials.ICredentialsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer.DisclaimerRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer.IDisclaimerRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.download.FlightMenuRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.download.IFlightMenuRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.drsubmission.DrSubmissionRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.drsubmission.IDrSubmissionRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent.DynamicContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent.IDynamicContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.DynatraceManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.SpiritEnvironmentProvider;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.expresscart.ExpressCartRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.expresscart.IExpressCartRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.FlightsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.IFlightsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flightstatus.FlightStatusRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flightstatus.IFlightStatusRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flyfreepromo.IRegisterForPromotionRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flyfreepromo.RegisterForPromotionRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.forgotpassword.ForgotPasswordRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.forgotpassword.IForgotPasswordRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.healthwaiver.HealthWaiverRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.healthwaiver.IHealthWaiverRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.help.HelpRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.help.IHelpRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.irop.IIropContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.irop.IropContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TripDetailsWrapperHelper;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.login.IUpdatePasswordRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.login.UpdatePasswordRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa.IMfaRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa.MfaRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.options.IOptionsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.options.OptionsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail.IPassengerDetailsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail.PassengerDetailsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passport.IPassengerPassportRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passport.PassengerPassportRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr.IPnrsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr.PnrsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.points.IPointsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.points.PointsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch.IRecentSearchStationsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch.RecentSearchStationsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.returnDate.IReturnDateRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.returnDate.ReturnDateRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.ISeatMapRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.SeatMapRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.security.CYFMonitorWrapperImpl;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.security.IServiceClientSecurityProvider;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.security.SpiritServiceClientSecurityProvider;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.signup.ISignUpRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.signup.SignUpRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest.ISpecialRequestRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest.SpecialRequestRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay.IPassengerTemporaryStayRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay.PassengerTemporaryStayRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.token.ITokenRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.token.TokenRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore.ITravelMoreContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore.TravelMoreContentRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails.ITripDetailsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails.PassengerSeatRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails.TripDetailsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsAnalyticsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.TripsAnalyticsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.TripsRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability.IUpsellAvailabilityRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability.UpsellAvailabilityRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher.IVoucherRepository;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher.VoucherRepository;
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink;
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkResolver;
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType;
import com.lanbelor.enterprise.guestmobileapp.deeplink.IDeepLinkResolver;
import com.lanbelor.enterprise.guestmobileapp.deeplink.navigation.DeepLinkNavigationManager;
import com.lanbelor.enterprise.guestmobileapp.deeplink.navigation.IDeepLinkNavigationManager;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.IPassengerSeatRepository;
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.RefreshTokenUseCase;
import com.lanbelor.enterprise.guestmobileapp.lifecycle.ApplicationLifeCycleManager;
import com.lanbelor.enterprise.guestmobileapp.network.IClientService;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService;
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto;
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NationalityDto;
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.services.token.TokenAnalytics;
import com.lanbelor.enterprise.guestmobileapp.notification.ISpiritNotificationManager;
import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager;
import com.lanbelor.enterprise.guestmobileapp.support.FeatureFlags;
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.IExpressCartDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.inapp.IInAppReviewManager;
import com.lanbelor.enterprise.guestmobileapp.ui.inapp.SpiritInAppReviewManager;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.PointsDataManager;
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodRepository;
import com.lanbelor.enterprise.guestmobileapp.utils.AppEncryptionProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.BeEncryptionProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.DateUtilsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.IEncryptionProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.ResourceHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritJsonResourceHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Acts as a service locator: most fields are filled once per initializeApplicationData run and
 * read back through plain getters. Implementing Configuration.Provider lets WorkManager take its
 * configuration from getWorkManagerConfiguration.
 */
public class SpiritMobileApplication extends MultiDexApplication implements Configuration.Provider {

    /**
     * Shared tag for the Log, FS and mLogger calls in this class, including the crash handler.
     */
    private final static String TAG = "SpiritAirline";
    /**
     * Set in onCreate before initializeApplicationData runs. It stays null until then, so
     * getInstance() called before onCreate returns null.
     */
    private static SpiritMobileApplication sSpiritMobileApplication;
    /**
     * Static so the crash handler can delegate to it. It holds the handler FS reported as the
     * default when onCreate ran, not the one this class installs.
     */
    private static Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    protected IClientService mClientService;
    protected ITripsRepository mTripsRepository;
    protected IEnvironmentProvider mEnvironmentProvider;
    protected ILogger mLogger;
    protected SpiritPrefHelper mSpiritPrefHelper;
    protected ISpiritNotificationManager mNotificationManager;
    protected ICmsDataSource mCmsDataSource;
    /**
     * Final and built once per process, so reinitializeApplicationData keeps the same scope, and
     * the client service, RefreshTokenUseCase, recent station search and config downloader built
     * on a rerun all share it. The SupervisorJob keeps one failing child from cancelling its
     * siblings. No dispatcher is given, so launches that name none use Dispatchers.Default.
     */
    private final CoroutineScope mAppCoroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    private IConfigRepo mConfigRepo;
    private ICartRepository mCartRepository;
    private ICredentialsRepository mCredentialsRepository;
    private IVoucherRepository mVoucherRepository;
    private IMfaRepository mMfaRepository;
    private SpiritAuthenticator mAuthenticator;
    private IAuthenticationManager mAuthenticationManager;
    private IEncryptionProvider mEncryptionProvider;
    private IBeEncryptionProvider mBeEncryptionProvider;
    private IServiceClientSecurityProvider mClientSecurityProvider;
    private ApplicationLifeCycleManager mApplicationLifecycleManager;
    private ISegmentAnalyticsManager mAnalytics;
    private IDeepLinkResolver mDeepLinkResolver;
    private IDynatraceManager mDynatraceManager;
    private IDeeplinkManager mDeepLinkManager;
    private IDeepLinkNavigationManager mDeepLinkNavigationManager;
    private IFlightDataManager mFlightDataManager;
    private IPointsDataManager mPointsDataManager;
    private IExpressCartDataManager mExpressCartDataManager;
    private IFeatureFlags mFeatureFlags;
    private IBundleRepository mBundleRepository;
    private IFlightsRepository mFlightsRepo;
    private PushPrefHelper mPushPrefHelper;
    private ITripsAnalyticsRepository mTripsAnalyticsRepository;
    private ITripDetailsRepository mTripDetailsRepository;
    private IBookingRepository mBookingRepository;
    private IExpressCartRepository mExpressCartRepository;
    private IPassengerSeatRepository mPassengerSeatRepository;
    private ISeatMapRepository mSeatMapRepository;
    private IPassengerDetailsRepository mPassengerDetailsRepository;
    private IPassengerTemporaryStayRepository mPassengerTemporaryStayRepository;
    private IPassengerPassportRepository mPassengerPassportRepository;
    private PaymentMethodRepository mPaymentMethodRepository;
    private TravelerInformationRepository mTravelerInformationRepository;
    private IOptionsRepository mOptionsRepsitory;
    private IPnrsRepository mPnrRepository;
    private IFlightStatusRepository mFlightStatusRepository;
    private IAnnouncementContentRepository mAnnouncementContentRepository;
    private IPointsRepository mPointsRepository;
    private IBagsRepository mBagsRepository;
    private IAccountRepository mAccountRepository;
    private ITokenRepository mTokenRepository;
    private IUpdatePasswordRepository mUpdatePasswordRepository;
    private IStationsRepository mStationsRepository;
    private HelpRepository mHelpRepository;
    private ISignUpRepository mSignUpRepository;
    private IHealthWaiverRepository mHealthWaiverRepository;
    private IBoardingPassRepository mBoardingPassRepository;
    private ICheckInRepository mCheckInRepository;
    private ISpecialRequestRepository mSpecialRequestRepository;
    private IFlightMenuRepository mDownloadRepository;
    private IBoaRepository mBoaRepository;
    private IBoaContentRepository mBoaContentRepository;
    private IForgotPasswordRepository mForgotPasswordRepository;
    private ICountriesRepository mCountriesRepository;
    private INationalityRepository mNationalityRepository;
    private IRecentSearchStationsRepository mRecentSearchStationsRepository;
    private IRegisterForPromotionRepository mRegisterForPromotionRepository;
    private IApplicationConfigDownloader mAppConfigDownloader;
    private IDisclaimerRepository mDisclaimerRepository;
    private IInAppReviewManager mInAppReviewManager;
    private IDrSubmissionRepository mDrSubmissionRepository;
    private IDynamicContentRepository mDynamicContentRepository;
    private IReturnDateRepository mReturnDateRepository;
    private IIropContentRepository mIropContentRepository;
    private ITravelMoreContentRepository mTravelMoreContentRepository;
    /**
     * Holds the decrypted form of the environment provider's encrypted subscription key; it is set
     * in initializeApplicationEnvironment and read only through getAzureKey.
     */
    private String azureKey;
    private RefreshTokenUseCase mRefreshTokenUseCase;
    /**
     * Built in onCreate before initializeApplicationData because FlightDataManager takes it. It is
     * not rebuilt on reinitialization: updateNetworkState writes to it and clearSessionManagement
     * clears it.
     */
    private SessionManagement sSession;
    private AnalyticsPrefHelper mAnalyticsPrefHelper;
    /**
     * Kept in a protected field, unlike most data sources, which stay local to initializeRepos;
     * UpsellAvailabilityRepository is built from the same instance.
     */
    protected IUpsellAvailabilitySource upsellAvailabilityDataSource;
    private IUpsellAvailabilityRepository mUpsellAvailabilityRepository;
    /**
     * Built after initializeApplicationData in onCreate, so nothing created during that chain can
     * read it, and it is not rebuilt by reinitializeApplicationData.
     */
    private ResourceHelper mResourceHelper;

    /**
     * Wraps the previous default handler. It logs the throwable to Log and FS, stores it through
     * mAnalyticsPrefHelper so sendCrashEvents can report it on the next launch, then passes it on
     * unchanged.
     */
    private Thread.UncaughtExceptionHandler mCaughtExceptionHandler =
            new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    // Log.wtf receives the throwable's toString as the message and the throwable
                    // itself, so the stack trace is logged as well.
                    Log.wtf(TAG,String.format("Exception: %s",e.toString()),e);
                    FS.log_i(TAG, "UNCAUGHT EXCEPTION HAPPENED!!");
                    FS.log_e(TAG,e.getMessage(), e);
                    FS.log_i(TAG, "UNCAUGHT EXCEPTION HAPPENED!!");
                    // Storing the exception must come before the delegation on the next line,
                    // because the default handler usually ends the process.
                    mAnalyticsPrefHelper.storeCrashExceptionInformation(e);
                    // Forwarding to the earlier handler keeps the platform's normal crash
                    // behaviour instead of swallowing the exception.
                    mDefaultUncaughtExceptionHandler.uncaughtException(thread, e);
                }
            };

    /**
     * Returns the instance recorded in onCreate. Code running during initializeApplicationData can
     * use it, because onCreate sets the field first; initializeApplicationEnvironment depends on
     * that.
     */
    public static SpiritMobileApplication getInstance() {
        return sSpiritMobileApplication;
    }

    /**
     * FS.init runs before super.attachBaseContext, giving FS the base context before the
     * application's own context is attached.
     */
    @Override
    public void attachBaseContext(Context base){
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Runs first in onCreate, ahead of the StrictMode policy and super.onCreate.
        Callback.onCreate(this);
        // Installed before super.onCreate and before the initialization chain, so the preference
        // reads and database setup that follow are already checked under the policy.
        initializeStrictModePolicyForNonDebugBuilds();
        super.onCreate();
        // Must precede initializeApplicationData: initializeApplicationEnvironment reads the
        // environment provider through getInstance().
        sSpiritMobileApplication = this;
        sSession = new SessionManagement(this);
        // Passing false keeps stored preferences; only reinitializeApplicationData passes true.
        initializeApplicationData(false);
        mResourceHelper = new ResourceHelper(this);
        // The handler is captured after initialization so the crash handler has a delegate. The
        // replacement is then installed through FS, so it is the one FS holds from then on.
        mDefaultUncaughtExceptionHandler = FS.getDefaultUncaughtExceptionHandler();
        FS.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler);

        // send any app startup events immediately
        sendCrashEvents();
        // Runs after sendCrashEvents so that, on a launch following a crash, the crash event is
        // tracked before any install or update event.
        sendStartupEvents();
        // Builds the deep link objects outside initializeApplicationData, so
        // reinitializeApplicationData leaves mDeepLinkResolver and mDeepLinkManager as they are.
        initializeDeeplink();
        // Gives sSession a connectivity value once at start-up; this class does not refresh it
        // again until reinitializeApplicationData.
        updateNetworkState();

        // Lifecycle callbacks are registered only after every field is set, so callbacks that read
        // the getters find them filled.
        SpiritMobileApplicationExtensionKt.handleApplicationLifeCycleCallbacks(this.getApplicationContext());
        SpiritMobileApplicationExtensionKt.handleNotifications(this);


    }

    /**
     * Builds the Adobe manager with the app ID key from the environment provider and registers it
     * as AnalyticsManager's instance. It must run after initializeApplicationEnvironment and
     * before initializeSegmentAnalytics, which wraps that instance.
     */
    private void initializeAdobeAnalytics() {
        AdobeAnalyticsManager analyticsManager = new AdobeAnalyticsManager(this, getEnvironmentProvider().getAdobeAppIdKey());
        AnalyticsManager.Companion.initialize(analyticsManager);
    }

    /**
     * Enables StrictMode only outside Production and only on API level 31 (S) or later; Production
     * builds, and older devices in any environment, run with no policy.
     */
    private void initializeStrictModePolicyForNonDebugBuilds() {
        System.out.println("initializeVmPolicyToDetectUnsafeIntentLaunch() called.");
        // The SDK check also guards detectUnsafeIntentLaunch, which the platform added in API
        // level 31.
        if (BuildConfig.ENVIRONMENT_TYPE != EnvironmentType.Production
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // The thread policy covers the calling main thread, where onCreate goes on to build
            // SharedPreferences wrappers and the database repositories, so their disk access gets
            // logged.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()

                    // Detect and report slow disk reads.
                    .detectDiskReads() // Consider disabling this when using SharedPreferences
                    // Detect and report slow disk writes.
                    .detectDiskWrites() // Consider disabling this when using SharedPreferences
                    // Detect and report network use.
                    .detectNetwork()
                    // Alert about violations through a log message.
                    .penaltyLog().build());

            // Every penalty here is penaltyLog, so violations are only logged and never crash the
            // app or show a dialog.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    // Detect leaks of SQLite cursors and other closable objects.
                    .detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
                    // Detect and report unsafe Intent launches.
                    .detectUnsafeIntentLaunch()
                    // Detect and report use of non-SDK APIs.
                    .detectNonSdkApiUsage()
                    // Alert about violations through a log message.
                    .penaltyLog().build());
        }
    }


    /**
     * Needs mLogger, and runs after the environment is set up and before analytics in the chain.
     */
    private void initializeApplicationLifecycleManager() {
        mLogger.d(TAG, "initializeApplicationLifecycleManager()");
        mApplicationLifecycleManager = new ApplicationLifeCycleManager(mLogger);
    }

    /**
     * Each step reads fields set by earlier ones. The logger comes first because every step takes
     * mLogger. Dynatrace must precede the client service, which passes getDynatraceManager() to
     * RestClientHandler. Encryption providers must precede the environment, which decrypts
     * azureKey, and the authenticator. Local data supplies mSpiritPrefHelper and
     * mAnalyticsPrefHelper for the environment and token use case. Adobe must precede Segment. The
     * client service supplies mClientService and mRefreshTokenUseCase for the repositories. The
     * repositories supply mConfigRepo, mCountriesRepository and others for the security provider,
     * config downloader, authentication manager and data managers. Reordering can leave a null
     * field in a constructor.
     */
    private void initializeApplicationData(boolean reset) {
        initializeLogger();

        initDynatrace();

        initializeEncryptionProviders();

        // With reset true, this clears existing preference data before new wrappers are built over
        // the same files.
        initializeDeviceLocalData(reset);

        // Needs mSpiritPrefHelper from the previous step and mEncryptionProvider from
        // initializeEncryptionProviders.
        initializeApplicationEnvironment();

        initializeApplicationLifecycleManager();

        initializeAdobeAnalytics();

        initializeSegmentAnalytics();

        // Needs mSpiritPrefHelper, mBeEncryptionProvider, mAnalytics and mDynatraceManager, all
        // set by the steps above.
        initializeClientService();

        // FeatureFlags takes mAnalytics, and it must exist before initializeDataManagers and
        // initializeAuthenticationManager, which both receive mFeatureFlags.
        initializeFeatureFlags();

        // Needs mEnvironmentProvider, mClientService, mCmsDataSource and mRefreshTokenUseCase,
        // which MfaRepository and TokenRepository reuse.
        initializeRepos();

        // Placed after initializeRepos because the provider is given mConfigRepo.
        initializeClientServiceSecurityProvider();

        // The downloader receives the countries, stations, flight menu and config repositories
        // built in initializeRepos.
        initializeAppConfigDownloader();

        // Receives mAuthenticator from initializeClientService and several repositories, so it
        // runs after both.
        initializeAuthenticationManager();

        initializeDataManagers();

        initializeDeepLinkNavigationManager();

        initializeNotificationManager();

        initInAppReviewManager();
    }

    /**
     * Takes the platform NotificationManager and AlarmManager from getSystemService and passes
     * them with this application as the context.
     */
    private void initializeNotificationManager() {
        mNotificationManager = new SpiritNotificationManager(
                mLogger,
                this,
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE),
                (AlarmManager) this.getSystemService(Context.ALARM_SERVICE)
        );
    }

    /**
     * Runs right after initializeLogger and before the client service, which passes this manager
     * to RestClientHandler and SpiritClientService.
     */
    private void initDynatrace() {
        mDynatraceManager = new DynatraceManager(mLogger);
    }

    private void initInAppReviewManager() {
        mInAppReviewManager = new SpiritInAppReviewManager(this.getApplicationContext(), mLogger);
    }

    /**
     * Rebuilds every object made by initializeApplicationData after wiping stored preferences and
     * analytics preferences, then refreshes connectivity and clears sSession. References callers
     * took earlier from the getters still point to the old objects. The deep link resolver and
     * manager, the resource helper, the crash handler and sSession are not rebuilt.
     */
    public void reinitializeApplicationData() {
        initializeApplicationData(true);
        updateNetworkState();
        clearSessionManagement();
    }

    /**
     * Wraps whatever AnalyticsManager holds at this point, which is the Adobe manager registered
     * by initializeAdobeAnalytics just before in the chain.
     */
    private void initializeSegmentAnalytics() {
        mAnalytics = new SegmentAnalyticsManager(AnalyticsManager.Companion.getInstance());
    }

    /**
     * The flight data manager receives mFlightsRepo, the DataManager singleton, sSession,
     * mSpiritPrefHelper and mFeatureFlags, so it depends on the repositories, the feature flags
     * and the session created in onCreate.
     */
    private void initializeDataManagers() {
        mFlightDataManager = new FlightDataManager(
                mLogger,
                mFlightsRepo,
                DataManager.getInstance(),
                sSession,
                mSpiritPrefHelper,
                mFeatureFlags);

        mPointsDataManager = new PointsDataManager(
                mLogger,
                mPointsRepository
        );

        mExpressCartDataManager = new ExpressCartDataManager(
                mLogger);
    }

    /**
     * The provider combines the environment, mConfigRepo and a new CYFMonitorWrapperImpl; the log
     * message keeps its own wording.
     */
    private void initializeClientServiceSecurityProvider() {
        mLogger.d(TAG, "initializeBotManager() called");
        mClientSecurityProvider = new SpiritServiceClientSecurityProvider(mLogger, this, mEnvironmentProvider, mConfigRepo, new CYFMonitorWrapperImpl());
    }

    /**
     * Reads the environment straight from the "Spirit Airlines" prefs file because
     * mSpiritPrefHelper does not exist yet at this point. It is the same file SpiritPrefHelper
     * wraps in initializeDeviceLocalData.
     */
    private void initializeLogger() {
        final SharedPreferences sharedPrefs = this
                .getSharedPreferences("Spirit Airlines", Context.MODE_PRIVATE);
        EnvironmentType environment = SpiritPrefHelper.Companion
                .getEnvironmentType(sharedPrefs);
        // Debug output depends on the stored environment read above: any value other than
        // Production turns it on.
        mLogger = new SpiritLogger(environment != EnvironmentType.Production);
        // Called from within initializeLogger, so at that point mLogger is the only field set.
        initializeCoilImageUtility();
    }

    private void initializeFeatureFlags() {
        // Passes this application and mAnalytics, so Segment analytics must already exist.
        mFeatureFlags = new FeatureFlags(mLogger, this, mAnalytics);
    }

    /**
     * Both providers are built before initializeDeviceLocalData. mEncryptionProvider decrypts
     * azureKey in initializeApplicationEnvironment, and mBeEncryptionProvider goes to the
     * authenticator and MfaRepository.
     */
    private void initializeEncryptionProviders() {
        mLogger.d(TAG, "initializeAppEncryptionProvider() called");
        mEncryptionProvider = new AppEncryptionProvider(mLogger);
        mBeEncryptionProvider = new BeEncryptionProvider(mLogger);
    }

    /**
     * The resolver starts from a mutable ArrayList holding one DeepLink of type SPIRIT.
     * DeeplinkAnalytics and SpiritDeeplinkManager both share that same resolver instance.
     */
    private void initializeDeeplink(){
        mDeepLinkResolver = new DeepLinkResolver(
                mLogger,
                new ArrayList<>(Collections.singletonList(new DeepLink(mLogger, DeepLinkType.SPIRIT)))
        );
        DeeplinkAnalytics analyticsManger = new DeeplinkAnalytics(mLogger, mDeepLinkResolver);

        mDeepLinkManager = new SpiritDeeplinkManager(
                mLogger,
                mDeepLinkResolver,
                analyticsManger
        );
    }

    /**
     * The wrapper helper combines the client service, the DataManager singleton and the IO
     * dispatcher, so this must run after initializeClientService. The navigation manager also
     * receives mDynatraceManager.
     */
    private void initializeDeepLinkNavigationManager() {
        TripDetailsWrapperHelper wrapperHelper = new TripDetailsWrapperHelper(mLogger, mClientService, DataManager.getInstance(), Dispatchers.getIO(), this);
        mDeepLinkNavigationManager = new DeepLinkNavigationManager(mLogger, wrapperHelper, mDynatraceManager);
    }

    /**
     * Marks the session connected only when ConnectivityManager reports an active network at the
     * moment of the call. Later changes are not tracked here.
     */
    private void updateNetworkState(){
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        sSession.setConnected(cm.getActiveNetwork() != null);
    }

    /**
     * Reports a crash stored by mCaughtExceptionHandler in an earlier run. It returns at once when
     * getHasCrashInfo is false, so a clean previous run sends nothing.
     */
    private void sendCrashEvents(){
        if(!mAnalyticsPrefHelper.getHasCrashInfo()) return;

        Map<String, Object> properties = new HashMap<>();

        properties.put("lifecycle_event", "onCrash");
        properties.put("exception", mAnalyticsPrefHelper.getLastCrashException());
        properties.put("stacktrace", mAnalyticsPrefHelper.getLastCrashStacktrace());
        // The stored crash time is converted with timestampToISO8601 before being sent, so the
        // event carries a formatted string.
        properties.put("timestamp", DateUtilsKt.timestampToISO8601(mAnalyticsPrefHelper.getLastCrashTimestamp()));
        // flush right after track pushes the crash event out without waiting for the analytics
        // queue to fill.
        mAnalytics.track("Application Crashed", properties);
        mAnalytics.flush();
    }

    private void sendStartupEvents(){
        // Both install and update events share this map; the update branch adds the previous
        // version keys to it.
        Map<String, Object> properties = new HashMap<>();
        properties.put("version", "4.7.0");
        properties.put("build", String.valueOf(1340));

        // initialize the version code and name when this value was never set.
        if(mAnalyticsPrefHelper.getBuildVersionCode() == -1){
            // Fills the stored version only when nothing was saved yet (-1). Example: a store with
            // a first-install flag but no build code gets 1340 here, so the update check below
            // sees 1340 and sends no update event.
            mAnalyticsPrefHelper.setBuildVersionCode(1340);
            mAnalyticsPrefHelper.setBuildVersionName("4.7.0");
        }

        // A first install tracks "Application Installed", clears the flag and returns, so an
        // install never also counts as an update.
        if(mAnalyticsPrefHelper.isFirstInstall()){
            mAnalytics.track("Application Installed", properties);
            mAnalyticsPrefHelper.setFirstInstall(false);
            return;
        }

        // Example: stored build 1330 and name "4.6.0" give previous_version "4.6.0" and
        // previous_build 1330. The store is then moved to 1340 and "4.7.0" and marked updated, so
        // the next launch sends nothing. A stored 1340 skips the branch.
        if(mAnalyticsPrefHelper.getBuildVersionCode() != 1340){
            properties.put("previous_version", mAnalyticsPrefHelper.getBuildVersionName());
            properties.put("previous_build", mAnalyticsPrefHelper.getBuildVersionCode());
            mAnalyticsPrefHelper.setBuildVersionCode(1340);
            mAnalyticsPrefHelper.setBuildVersionName("4.7.0");
            mAnalyticsPrefHelper.setApplicationUpdated(true);
            mAnalytics.track("Application Updated", properties);
        }
    }

    /**
     * Builds the network stack and the token refresh path that the repositories and authentication
     * manager share.
     */
    private void initializeClientService() {
        NetworkDataProvider dataProvider = new NetworkDataProvider(DataManager.getInstance());
        // The endpoint interface comes from the client that RestClientHandler builds with the
        // DataManager-backed NetworkDataProvider and the Dynatrace manager; SpiritClientService
        // wraps it together with the app scope.
        mClientService = new SpiritClientService(mLogger, RestClientHandler.getClient(getApplicationContext(), dataProvider, getDynatraceManager()).create(APIEndPoint.class), mAppCoroutineScope, getDynatraceManager());
        // Set here, before initializeRepos, because ConfigRepo takes mCmsDataSource.
        mCmsDataSource = SpiritMobileApplicationExtensionKt.cmsProvider(this);



        // One RefreshTokenUseCase is built, and the authenticator, MfaRepository and
        // TokenRepository all share it. It uses the app database, the app scope, a TokenDataSource
        // over mClientService and mSpiritPrefHelper.
        mRefreshTokenUseCase = new RefreshTokenUseCase(
                AppDatabase.getInstance(this),
                mAppCoroutineScope,
                mLogger,
                new TokenDataSource(mLogger, mClientService),
                mSpiritPrefHelper
        );

        // The authenticator needs the client service, the backend encryption provider and token
        // analytics, so it can only be built once those exist.
        mAuthenticator = new SpiritAuthenticator(
                mLogger,
                mClientService,
                mSpiritPrefHelper,
                mBeEncryptionProvider,
                new TokenAnalytics(mAnalytics),
                mRefreshTokenUseCase
        );


        // The authenticator is attached after both objects exist, because the authenticator itself
        // takes mClientService in its constructor.
        mClientService.setAuthenticator(mAuthenticator);
    }

    /**
     * On the first call both helper fields are null, so the reset branches do nothing; on a rerun
     * they clear the old helpers' data before new wrappers replace them.
     */
    private void initializeDeviceLocalData(boolean reset) {

        if (reset){
            if(mSpiritPrefHelper!=null)mSpiritPrefHelper.clearPref();
        }

        if (reset){
            if(mAnalyticsPrefHelper!=null)mAnalyticsPrefHelper.clear();
        }
        // Wraps the same preference file initializeLogger reads directly, so the environment
        // stored there serves both the logger flag and SpiritEnvironmentProvider.
        mSpiritPrefHelper = new SpiritPrefHelper(
                mLogger,
                getApplicationContext().getSharedPreferences("Spirit Airlines", Context.MODE_PRIVATE)
        );

        // Must exist before onCreate installs the crash handler and calls sendCrashEvents and
        // sendStartupEvents, which all read it.
        mAnalyticsPrefHelper = new AnalyticsPrefHelper(mLogger, getApplicationContext());

        // Push preferences live in a separate file from the main one. Only TripsRepository
        // receives this helper, and a reset does not clear that file.
        mPushPrefHelper = new PushPrefHelper(
                mLogger,
                getApplicationContext().getSharedPreferences(
                        "pushcredential", Context.MODE_PRIVATE
                )
        );
    }

    /**
     * Builds each data source over mClientService and hands it to its repository. Most
     * repositories also get Dispatchers.getIO(), and several get AppDatabase.getInstance(this) or
     * one of its DAOs. Only mConfigRepo, mCountriesRepository, mStationsRepository and
     * mDownloadRepository are reused here, by later steps.
     */
    private void initializeRepos() {
        ConfigRemoteDataSource configRemoteDataSource = new ConfigRemoteDataSource(mLogger, mClientService);
        // ConfigRepo combines the remote config source, the environment provider,
        // mSpiritPrefHelper and the CMS source. DynamicContentRepository, the security provider
        // and the config downloader reuse it.
        mConfigRepo = new ConfigRepo(mLogger,Dispatchers.getIO(), configRemoteDataSource, mEnvironmentProvider, mSpiritPrefHelper, mCmsDataSource);
        mVoucherRepository = new VoucherRepository(mLogger, mClientService, Dispatchers.getIO());
        // MfaRepository gets the shared mRefreshTokenUseCase and mBeEncryptionProvider, the same
        // pair the authenticator uses.
        mMfaRepository = new MfaRepository(mLogger, mClientService, mSpiritPrefHelper, mBeEncryptionProvider, Dispatchers.getIO(), new TokenAnalytics(mAnalytics), mRefreshTokenUseCase);
        mCartRepository = new CartRepository(mLogger, mClientService, Dispatchers.getIO(), mSpiritPrefHelper, SpiritMobileApplicationExtensionKt.provideSpiritDataStore(this));
        mCredentialsRepository = new CredentialsRepository(mLogger, mSpiritPrefHelper);
        AccountDataSource accountDataSource = new AccountDataSource(mLogger, mClientService);
        mAccountRepository = new AccountRepository(mLogger,Dispatchers.getIO(), accountDataSource);
        FlightsDataSource flightsDataSource = new FlightsDataSource(mLogger, mClientService);
        SeatMapDataSource seatMapDataSource = new SeatMapDataSource(mClientService);
        TripDetailsDataSource tripDetailsDataSource = new TripDetailsDataSource(mLogger, mClientService);
        ExpressCartDataSource expressCartDataSource = new ExpressCartDataSource(mLogger, mClientService);
        mFlightsRepo = new FlightsRepository(mLogger, Dispatchers.getIO(), flightsDataSource);
        // Trip details use the tripDetailsDao from the app database next to the remote data
        // source.
        mTripDetailsRepository = new TripDetailsRepository(mLogger, AppDatabase.getInstance(this).tripDetailsDao(), Dispatchers.getIO(), tripDetailsDataSource);
        mPassengerSeatRepository = new PassengerSeatRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
        // SeatMapRepository is handed the PassengerSeatRepository built on the line above, so that
        // one must be constructed first.
        mSeatMapRepository = new SeatMapRepository(mLogger, Dispatchers.getIO(), seatMapDataSource, mPassengerSeatRepository, AppDatabase.getInstance(this));
        PaymentMethodDataSource paymentMethodDataSource = new PaymentMethodDataSource(mLogger, mClientService);
        mPaymentMethodRepository = new PaymentMethodRepository(mLogger, paymentMethodDataSource, Dispatchers.getIO());
        // The traveler repository gets its own new AppEncryptionProvider instance rather than
        // mEncryptionProvider.
        mTravelerInformationRepository = new TravelerInformationRepository(
                mLogger,
                Dispatchers.getIO(),
                new TravelerInformationDataSource(mClientService),
                AppDatabase.getInstance(this),
                new AppEncryptionProvider(mLogger));
        BookingDataSource bookingBookingDataSource = new BookingDataSource(mLogger, mClientService);
        mBookingRepository = new BookingRepository(mLogger, Dispatchers.getIO(), bookingBookingDataSource);
        BundleDataSource bundleDataSource = new BundleDataSource(mLogger, mClientService);
        mBundleRepository = new BundleRepository(mLogger, Dispatchers.getIO(), bundleDataSource, AppDatabase.getInstance(this));
        PointsDataSource pointsDataSource = new PointsDataSource(mClientService);
        mPointsRepository = new PointsRepository(mLogger, pointsDataSource, Dispatchers.getIO());
        OptionsDataSource optionsDataSource = new OptionsDataSource(mLogger, mClientService);
        mOptionsRepsitory = new OptionsRepository(mLogger, Dispatchers.getIO(), optionsDataSource);
        mPnrRepository = new PnrsRepository(mLogger, Dispatchers.getIO(), AppDatabase.getInstance(this));
        mTripsAnalyticsRepository = new TripsAnalyticsRepository(mLogger, Dispatchers.getIO(), AppDatabase.getInstance(this));
        TripsDataSource tripsDataSource = new TripsDataSource(mLogger, mClientService);
        // TripsRepository combines the remote source, the database, both the main and push
        // preference helpers, and mTripsAnalyticsRepository from the line above.
        mTripsRepository = new TripsRepository(mLogger, Dispatchers.getIO(), tripsDataSource, AppDatabase.getInstance(this), mSpiritPrefHelper, mPushPrefHelper, mTripsAnalyticsRepository);
        BoardingPassDataSource boardingPassRemoteDataSource = new BoardingPassDataSource(mLogger, mClientService);
        mBoardingPassRepository = new BoardingPassRepository(mLogger, Dispatchers.getIO(), boardingPassRemoteDataSource, AppDatabase.getInstance(this));
        CheckInDataSource checkInDataSource = new CheckInDataSource(mLogger, mClientService);
        mCheckInRepository = new CheckInRepository(mLogger, mClientService, checkInDataSource, Dispatchers.getIO());
        mExpressCartRepository = new ExpressCartRepository(mLogger, expressCartDataSource, mEnvironmentProvider);
        mBoaRepository = new BoaRepository(mLogger, mClientService, mSpiritPrefHelper, Dispatchers.getIO());
        BagsDataSource bagsDataSource = new BagsDataSource(mLogger, mClientService);
        mBagsRepository = new BagsRepository(mLogger,Dispatchers.getIO(), bagsDataSource);
        upsellAvailabilityDataSource = new UpsellAvailabilitySource(mClientService);
        mUpsellAvailabilityRepository = new UpsellAvailabilityRepository(mLogger,Dispatchers.getIO(), upsellAvailabilityDataSource);
        mTokenRepository = new TokenRepository(mRefreshTokenUseCase);
        UpdatePasswordDataSource updatePasswordDataSource = new UpdatePasswordDataSource(mClientService);
        mUpdatePasswordRepository = new UpdatePasswordRepository(mLogger, updatePasswordDataSource, Dispatchers.getIO());
        // Parses the bundled raw stations_markets JSON into a StationsResponseDto for the local
        // stations source.
        SpiritJsonResourceHelper localStationsResourcesHelper = new SpiritJsonResourceHelper<>(
                mLogger,
                getApplicationContext(),
                R.raw.stations_markets,
                StationsResponseDto.class);
        // The stations repository receives the remote source first and the local resource-backed
        // source second.
        List<IStationsDataSource> stationsDataSourceList = Arrays.asList(
                new RemoteStationsDataSource(mLogger, mClientService),
                new LocalStationsDataSource(mLogger, localStationsResourcesHelper));
        // Besides the two sources, the stations repository gets the stations DAO and
        // mSpiritPrefHelper. The config downloader and mRecentSearchStationsRepository depend on
        // it.
        mStationsRepository = new StationsRepository(mLogger, AppDatabase.getInstance(this).stationsDao(), Dispatchers.getIO(), stationsDataSourceList, mSpiritPrefHelper);
        HelpDataSource helpDataSource = new HelpDataSource(mLogger, mClientService);
        mHelpRepository = new HelpRepository(mLogger, helpDataSource);
        SignUpDataSource signUpDataSource = new SignUpDataSource(mLogger, mClientService);
        mSignUpRepository = new SignUpRepository(mLogger, signUpDataSource);
        HealthWaiverDataSource healthWaiverDataSource = new HealthWaiverDataSource(mLogger, mClientService);
        mHealthWaiverRepository = new HealthWaiverRepository(mLogger,Dispatchers.getIO(), healthWaiverDataSource);
        FlightStatusDataSource flightStatusDataSource = new FlightStatusDataSource(mLogger, mClientService);
        mFlightStatusRepository = new FlightStatusRepository(mLogger, flightStatusDataSource);
        SpecialRequestDataSource specialRequestDataSource = new SpecialRequestDataSource(mLogger,mClientService);
        mSpecialRequestRepository = new SpecialRequestRepository(mLogger, Dispatchers.getIO(), specialRequestDataSource);
        FlightMenuDataSource downloadDataSource = new FlightMenuDataSource(mClientService);
        // Stored as mDownloadRepository and returned by getDownloadRepository, although it is a
        // FlightMenuRepository over a FlightMenuDataSource; it is also handed to the config
        // downloader.
        mDownloadRepository = new FlightMenuRepository(mLogger, this, downloadDataSource);
        ForgotPasswordDataSource forgotPasswordDataSource = new ForgotPasswordDataSource(mLogger, mClientService);
        mForgotPasswordRepository = new ForgotPasswordRepository(mLogger, Dispatchers.getIO(), forgotPasswordDataSource);
        // Parses the bundled countries JSON as CountryResponseDto for the local country source.
        SpiritJsonResourceHelper countryResourceHelper = new SpiritJsonResourceHelper<>(mLogger, getApplicationContext(), R.raw.countries, CountryResponseDto.class);
        // As with stations, the remote country source comes first in the list and the bundled one
        // second.
        List<ICountryDataSource> countryDataSourceList = Arrays.asList(
                new RemoteCountryDataSource(mLogger, mClientService),
                new LocalCountryDataSource(mLogger, countryResourceHelper)
        );
        mCountriesRepository = new CountriesRepository(mLogger, AppDatabase.getInstance(this).countriesDao(), Dispatchers.getIO(), countryDataSourceList, mSpiritPrefHelper);
        // Reads both the recent searches DAO and the stations DAO, and also gets
        // mAppCoroutineScope, unlike the other repositories here.
        mRecentSearchStationsRepository = new RecentSearchStationsRepository(mLogger, AppDatabase.getInstance(this).recentSearchesDAO(), AppDatabase.getInstance(this).stationsDao(), Dispatchers.getIO(), mAppCoroutineScope);
        // Reads the same countries raw resource as above but parses it into NationalityDto.
        SpiritJsonResourceHelper nationalityResourceHelper = new SpiritJsonResourceHelper<>(mLogger, getApplicationContext(), R.raw.countries, NationalityDto.class);
        // Despite its name, this holds a single local source; the nationality repository has no
        // remote source.
        LocalNationalityDataSource nationalityDataSourceList = new LocalNationalityDataSource(mLogger, nationalityResourceHelper);
        mNationalityRepository = new NationalityRepository(mLogger, Dispatchers.getIO(), nationalityDataSourceList);
        RegisterForPromotionDataSource registerForPromotionDataSource = new RegisterForPromotionDataSource(mLogger, mClientService);
        mRegisterForPromotionRepository = new RegisterForPromotionRepository(mLogger, registerForPromotionDataSource);
        DrSubmissionDataSource drSubmissionDataSource = new DrSubmissionDataSource(mLogger, mClientService);
        mDrSubmissionRepository = new DrSubmissionRepository(mLogger, drSubmissionDataSource, Dispatchers.getIO());
        PassengerDetailsDataSource passengerDetailsDataSource = new PassengerDetailsDataSource(mClientService);
        mPassengerDetailsRepository = new PassengerDetailsRepository(mLogger, Dispatchers.getIO(),  passengerDetailsDataSource, AppDatabase.getInstance(this));
        PassengerTemporaryStayDataSource passengerTemporaryStayDataSource = new PassengerTemporaryStayDataSource(mLogger, mClientService);
        mPassengerTemporaryStayRepository = new PassengerTemporaryStayRepository(mLogger, passengerTemporaryStayDataSource, Dispatchers.getIO());
        PassengerPassportDataSource passengerPassportDataSource = new PassengerPassportDataSource(mLogger, mClientService);
        mPassengerPassportRepository = new PassengerPassportRepository(mLogger, passengerPassportDataSource, Dispatchers.getIO());
        DynamicContentDataSource dynamicContentRemoteDataSource = new DynamicContentDataSource(mLogger, mClientService);
        // Depends on mConfigRepo built at the top of this method, so it must stay below that line.
        mDynamicContentRepository = new DynamicContentRepository(mLogger, dynamicContentRemoteDataSource, mConfigRepo, mSpiritPrefHelper, AppDatabase.getInstance(this), Dispatchers.getIO());
        mBoaContentRepository = new BoaContentRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
        ReturnDateDataSource returnDateDataSource = new ReturnDateDataSource(mClientService);
        mReturnDateRepository = new ReturnDateRepository(mLogger, Dispatchers.getIO(), returnDateDataSource);
        mIropContentRepository = new IropContentRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
        mTravelMoreContentRepository = new TravelMoreContentRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
        mAnnouncementContentRepository = new AnnouncementContentRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
        mDisclaimerRepository = new DisclaimerRepository(mLogger, AppDatabase.getInstance(this), Dispatchers.getIO());
    }

    /**
     * The downloader takes the countries, stations, flight menu and config repositories and runs
     * on mAppCoroutineScope with the IO dispatcher.
     */
    private void initializeAppConfigDownloader() {
        mAppConfigDownloader =  new SpiritApplicationConfigDownloader(mLogger, mCountriesRepository, mStationsRepository, mDownloadRepository, mConfigRepo, mAppCoroutineScope, Dispatchers.getIO());
    }

    /**
     * Receives a new SessionManagement(this) rather than the sSession field. It also takes
     * NotificationManagerCompat for this context, mAuthenticator and the trip, PNR and boarding
     * pass repositories.
     */
    private void initializeAuthenticationManager() {
        mAuthenticationManager = new SpiritAuthenticationManager(
                mLogger,
                mCredentialsRepository,
                mAccountRepository,
                mTripsRepository,
                mPnrRepository,
                mBoardingPassRepository,
                mTripsAnalyticsRepository,
                mSpiritPrefHelper,
                mAuthenticator,
                mFeatureFlags,
                new SessionManagement(this),
                NotificationManagerCompat.from(this),
                mDynatraceManager,
                Dispatchers.getIO()
        );
    }

    private void initializeApplicationEnvironment() {
        // The environment provider reads its values through mSpiritPrefHelper, which must already
        // be built.
        mEnvironmentProvider = new SpiritEnvironmentProvider(mLogger, mSpiritPrefHelper);
        // Reaches the provider through getInstance(), which works only because onCreate sets the
        // static instance first. The encrypted key is decrypted with mEncryptionProvider.
        azureKey = mEncryptionProvider.decrypt(getInstance().getEnvironmentProvider().getAzureSubscriptionEncryptedKey());

    }

    public IConfigRepo getConfigRepo() {
        return mConfigRepo;
    }

    public ICartRepository getCartRepository() {
        return mCartRepository;
    }

    public IVoucherRepository getVoucherRepository() {
        return mVoucherRepository;
    }

    public IMfaRepository getMfaRepository() {
        return mMfaRepository;
    }

    public IAuthenticationManager getAuthenticationManager() {
        return mAuthenticationManager;
    }

    /**
     * Exposes the SpiritAuthenticator built in initializeClientService through the IAuthenticator
     * interface.
     */
    public IAuthenticator getAuthenticator() {
        return mAuthenticator;
    }

    public ILogger getLogger() {
        return mLogger;
    }

    public CoroutineScope getAppCoroutineScope() {
        return mAppCoroutineScope;
    }

    public IEncryptionProvider getEncryptionProvider() {
        return mEncryptionProvider;
    }

    public IBeEncryptionProvider getBeEncryptionProvider() {
        return mBeEncryptionProvider;
    }

    public IServiceClientSecurityProvider getClientSecurityProvider() {
        return mClientSecurityProvider;
    }

    public IClientService getClientService() {
        return mClientService;
    }

    public IEnvironmentProvider getEnvironmentProvider() {
        return mEnvironmentProvider;
    }

    /**
     * Returns the manager built inside initializeApplicationData; a rerun replaces it.
     */
    public ApplicationLifeCycleManager getApplicationLifecycleManager() {
        return  mApplicationLifecycleManager;
    }

    public SpiritPrefHelper getSpiritPrefHelper(){
        return mSpiritPrefHelper;
    }

    /**
     * Null until onCreate reaches initializeDeeplink, after initializeApplicationData.
     */
    public IDeeplinkManager getDeepLinkManager() {
        return mDeepLinkManager;
    }

    public IFlightDataManager getFlightDataManager(){
        return mFlightDataManager;
    }

    /**
     * Returns mPointsDataManager; the method name keeps its own spelling.
     */
    public IPointsDataManager getPointsDataManger(){
        return mPointsDataManager;
    }

    public ISeatMapRepository getSeatMapRepository(){ return mSeatMapRepository; }

    public TravelerInformationRepository getTravelerInformationRepository() { return mTravelerInformationRepository; }

    public IBookingRepository getBookingRepository() {
        return mBookingRepository;
    }

    public IBundleRepository getBundleRepository() {
        return mBundleRepository;
    }

    public ISegmentAnalyticsManager getSegmentAnalyticsManager(){ return mAnalytics; }

    public IDeepLinkNavigationManager getDeepLinkNavigationManager() {
        return mDeepLinkNavigationManager;
    }

    public IDeepLinkResolver getDeepLinkResolver() { return mDeepLinkResolver; }

    /**
     * Called only from reinitializeApplicationData, after the network state was written, so the
     * session is cleared last.
     */
    private void clearSessionManagement() {
        sSession.clearSession();
    }

    public PaymentMethodRepository getPaymentMethodRepository() {
        return mPaymentMethodRepository;
    }

    public IOptionsRepository getOptionsRepository() {
        return mOptionsRepsitory;
    }

    /**
     * Null until onCreate passes initializeApplicationData, so code that runs during that chain
     * must not call it.
     */
    public ResourceHelper getResourceHelper() { return mResourceHelper; }

    public ITripDetailsRepository getTripDetailsRepository() {
        return mTripDetailsRepository;
    }

    public ITripsRepository getTripsRepository() {
        return mTripsRepository;
    }

    public ITripsAnalyticsRepository getTripsAnalyticsRepository() { return mTripsAnalyticsRepository; }

    public IPnrsRepository getPnrRepository() { return mPnrRepository; }

    public IBoardingPassRepository getBoardingPassRepository() {
        return mBoardingPassRepository;
    }

    public ICheckInRepository getCheckInRepository() {
        return mCheckInRepository;
    }

    public IExpressCartRepository getExpressCartRepository() {
        return mExpressCartRepository;
    }

    public IFeatureFlags getFeatureFlags() { return mFeatureFlags; }

    public IUpdatePasswordRepository getUpdatePasswordRepository() {
        return mUpdatePasswordRepository;
    }


    public IExpressCartDataManager getExpressCartDataManager() {
        return mExpressCartDataManager;
    }

    public IPassengerSeatRepository getPassengerSeatRepository() {
        return mPassengerSeatRepository;
    }

    public IBagsRepository getBagsRepository() {
        return mBagsRepository;
    }

    public ITokenRepository getTokenRepository() {
        return mTokenRepository;
    }

    public IBoaRepository getBoaRepository() {
        return mBoaRepository;
    }

    public AnalyticsPrefHelper getAnalyticsPrefHelper() {
        return mAnalyticsPrefHelper;
    }

    public IApplicationConfigDownloader getApplicationConfigDownloader() { return mAppConfigDownloader; }

    public IRecentSearchStationsRepository getRecentSearchStationsRepository() { return mRecentSearchStationsRepository; }

    public ICountriesRepository getCountriesRepository(){ return mCountriesRepository; }

    public INationalityRepository getNationalityRepository(){ return mNationalityRepository; }

    public IStationsRepository getStationsRepository(){ return mStationsRepository; }

    public IHelpRepository getHelpRepository() {
        return mHelpRepository;
    }

    public ISignUpRepository getSignUpRepository() {
        return mSignUpRepository;
    }

    public IHealthWaiverRepository getHealthWaiverRepository(){ return mHealthWaiverRepository; }

    public IFlightStatusRepository getFlightStatusRepository(){ return mFlightStatusRepository; }

    public ISpecialRequestRepository getSpecialRequestRepository(){ return mSpecialRequestRepository; }

    public IFlightMenuRepository getDownloadRepository(){ return mDownloadRepository; }

    public IForgotPasswordRepository getForgotPasswordRepository() { return mForgotPasswordRepository; }

    public IRegisterForPromotionRepository getRegisterForPromotionRepository(){ return mRegisterForPromotionRepository; }

    public ISpiritNotificationManager getNotificationManager() {
        return mNotificationManager;
    }

    public IDynatraceManager getDynatraceManager() {
        return mDynatraceManager;
    }

    public IDrSubmissionRepository getDrSubmissionRepository() {
        return mDrSubmissionRepository;
    }

    public IPassengerDetailsRepository getPassengerDetailsRepository() { return mPassengerDetailsRepository; }

    public IPassengerTemporaryStayRepository getPassengerTemporaryStayRepository() {

        return mPassengerTemporaryStayRepository;
    }

    public IPassengerPassportRepository getPassengerPassportRepository() {

        return mPassengerPassportRepository;
    }

    public IAccountRepository getAccountRepository(){ return mAccountRepository;}

    public IInAppReviewManager getInAppReviewManager(){ return mInAppReviewManager; }

    /**
     * Returns the key decrypted in initializeApplicationEnvironment; a rerun decrypts it again
     * from the current environment.
     */
    public String getAzureKey(){ return azureKey;}

    public IDynamicContentRepository getDynamicContentRepository() {
        return mDynamicContentRepository;
    }

    public IBoaContentRepository getBoaContentRepository(){return mBoaContentRepository;}

    public IReturnDateRepository getReturnDateRepository(){ return mReturnDateRepository; }

    public IIropContentRepository getIropContentRepository(){ return mIropContentRepository; }

    public ITravelMoreContentRepository getTravelMoreContentRepository(){ return mTravelMoreContentRepository; }

    public IAnnouncementContentRepository getAnnouncementContentRepository(){ return mAnnouncementContentRepository; }

    public IDisclaimerRepository getDisclaimerRepository() { return mDisclaimerRepository; }

    /**
     * Satisfies Configuration.Provider by delegating to the getWorkerConfig extension with this
     * application.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return SpiritMobileApplicationExtensionKt.getWorkerConfig(this);
    }

    /**
     * Called from initializeLogger at the very start of the chain, so any code added here can use
     * only mLogger.
     */
    private void initializeCoilImageUtility() {
        // Intentionally empty.
    }
}
