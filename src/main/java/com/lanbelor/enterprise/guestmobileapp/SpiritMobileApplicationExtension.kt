/*
 * Extension functions that build the app's repositories, data sources, use cases, WorkManager
 * setup and a process lifecycle observer from fields held on SpiritMobileApplication. Most
 * providers build a new object on every call, wiring shared fields such as mLogger,
 * mCmsDataSource, mClientService, spiritPrefHelper, mEnvironmentProvider and mTripsRepository
 * together with other providers. Databases and the target manager come from getInstance calls
 * instead. handleNotifications is the entry point of the notification path: it builds
 * SynchNotificationUseCase, whose scheduler, cancel use case, premium seat upsell use case and
 * data store are created on the spot, then invokes it.
 */
package com.lanbelor.enterprise.guestmobileapp

import android.content.Context
import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager

import com.adobe.marketing.mobile.MobileCore
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.CmsDataSource
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.GroupBookingRepository
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.LocalNotificationRepository
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.MyTripCmsRepository
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.PeAlaCarteUpsellRepository
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.UpsellBannerMyTripRepository
import com.lanbelor.enterprise.guestmobileapp.cms.network.ApiEndpoint
import com.lanbelor.enterprise.guestmobileapp.cms.network.CmsClientService
import com.lanbelor.enterprise.guestmobileapp.cms.network.CmsRestClientHandler
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.datasources.CalendarDataSource
import com.lanbelor.enterprise.guestmobileapp.data.datasources.UpsellAvailabilitySource
import com.lanbelor.enterprise.guestmobileapp.data.local.DefaultDataStoreProvider
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.notifications.NotificationScheduler
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ValidateDocumentRepoImpl
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AdobeTargetManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.calendar.CalendarRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.travelguard.TravelGuardRepositoryImpl
import com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability.UpsellAvailabilityRepository
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.UpgradeBundleUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.CancelNotificationsUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.PremiumSeatUpsellForJourneyUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.PremiumSeatUpsellPolicy
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.PremiumSeatUpsellUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.SynchNotificationUseCase
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationWorkerFactory
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.logger

import kotlinx.coroutines.Dispatchers

/**
 * Every CMS repository provider below calls this per construction, so they all get whatever
 * CmsDataBase.getInstance returns for the application context.
 */
fun SpiritMobileApplication.cmsDatabaseProvider() =
    CmsDataBase.getInstance(this.applicationContext)

/**
 * Builds the CMS network stack inside out: getCMSClient's result creates an ApiEndpoint
 * implementation, CmsClientService wraps it, and CmsDataSource adds the logger and
 * environmentProvider.
 */
fun SpiritMobileApplication.cmsProvider(): ICmsDataSource = CmsDataSource(
    mLogger,
    CmsClientService(
        mLogger,
        CmsRestClientHandler.getCMSClient(
            applicationContext,
            NetworkDataProvider(DataManager.getInstance())
        ).create(ApiEndpoint::class.java)
    ),
    environmentProvider
)

/**
 * Reads mCmsDataSource instead of calling cmsProvider, so each repository shares the application's
 * data source while getting its own SpiritDataStore.
 */
fun SpiritMobileApplication.groupBookingRepoProvider() =
    GroupBookingRepository(
        logger = mLogger,
        cmsDataSource = mCmsDataSource,
        cmsDataBase = cmsDatabaseProvider(),
        prefHelper = spiritPrefHelper,
        spiritDataStore = provideSpiritDataStore()
    )

/**
 * Wired exactly like the group booking repository, with a separate instance on each call.
 */
fun SpiritMobileApplication.localNotificationRepoProvider() =
    LocalNotificationRepository(
        logger = mLogger,
        cmsDataSource = mCmsDataSource,
        cmsDataBase = cmsDatabaseProvider(),
        prefHelper = spiritPrefHelper,
        spiritDataStore = provideSpiritDataStore()
    )

/**
 * The banner and a la carte sub-repositories are built through
 * SpiritMobileApplication.getInstance() rather than this receiver, so they use the singleton's
 * fields.
 */
fun SpiritMobileApplication.myTripCmsRepoProvider() =
    MyTripCmsRepository(
        logger = mLogger,
        cmsDataSource = mCmsDataSource,
        cmsDataBase = cmsDatabaseProvider(),
        prefHelper = spiritPrefHelper,
        environmentProvider = mEnvironmentProvider,
        upsellBannerMyTripRepository = SpiritMobileApplication.getInstance()
            .upsellBannerRepoProvider(),
        peAlaCarteUpsellRepository = SpiritMobileApplication.getInstance().peAlaCartUpsellRepoProvider(),
        context = applicationContext,
        targetManager = adobeTargetManagerProvider()
    )

fun SpiritMobileApplication.upsellBannerRepoProvider() =
    UpsellBannerMyTripRepository(
        logger = mLogger,
        cmsDataBase = cmsDatabaseProvider(),
        context = applicationContext,
        environmentProvider = mEnvironmentProvider
    )

fun SpiritMobileApplication.peAlaCartUpsellRepoProvider() =
    PeAlaCarteUpsellRepository(
        logger = mLogger,
        cmsDataBase = cmsDatabaseProvider(),
        context = applicationContext,
        environmentProvider = mEnvironmentProvider
    )

/**
 * Shares mClientService with the document validation repository but gets its own SpiritDataStore.
 */
fun SpiritMobileApplication.travelGuardRepoProvider() = TravelGuardRepositoryImpl(
    logger = mLogger,
    service = mClientService,
    spiritDataStore = provideSpiritDataStore()
)

fun SpiritMobileApplication.validateDocumentRepoProvider() = ValidateDocumentRepoImpl(
    logger = mLogger,
    service = mClientService,
    spiritDataStore = provideSpiritDataStore()
)

/**
 * Used only by upsellAvailabilityRepoProvider, so every repository gets a fresh source over the
 * shared mClientService.
 */
private fun SpiritMobileApplication.provideUpsellAvailabilityDataSource(): UpsellAvailabilitySource {
    return UpsellAvailabilitySource(clientService = mClientService)
}

/**
 * Passes Dispatchers.IO so the repository can move its work off the main thread.
 */
fun SpiritMobileApplication.upsellAvailabilityRepoProvider() = UpsellAvailabilityRepository(
    logger = mLogger,
    dispatcher = Dispatchers.IO,
    dataSource = provideUpsellAvailabilityDataSource()
)

/**
 * Goes through getInstance, so repeated calls do not each create a new manager object here.
 */
fun SpiritMobileApplication.adobeTargetManagerProvider() = AdobeTargetManager.getInstance(
    logger = mLogger,
    environmentProvider = mEnvironmentProvider
)

/**
 * Only provideCalendarRepository calls this.
 */
private fun SpiritMobileApplication.provideDataSource(): CalendarDataSource {
    return CalendarDataSource(mLogger, mClientService)
}

fun SpiritMobileApplication.provideCalendarRepository(): CalendarRepository {
    return CalendarRepository(
        logger = mLogger,
        calendarDataSource = provideDataSource(),
        dispatcher = Dispatchers.IO
    )
}

/**
 * DefaultDataStoreProvider is used as a single object: init(applicationContext) runs again on
 * every call, and each call wraps that same provider in a new SpiritDataStore.
 */
fun SpiritMobileApplication.provideSpiritDataStore(): SpiritDataStore {
    return SpiritDataStore(
        dataStoreProvider = DefaultDataStoreProvider.apply { init(applicationContext) },
        logger = mLogger
    )
}

/**
 * bundleRepository is read from the singleton instance, not from this receiver.
 */
fun SpiritMobileApplication.provideBundleUpsellUseCase(): UpgradeBundleUseCase {
    return UpgradeBundleUseCase(
        bundleRepository = SpiritMobileApplication.getInstance().bundleRepository,
        spiritPrefHelper = spiritPrefHelper,
        dataManager = DataManager.getInstance()
    )
}

// Broadcasts process-level background/foreground transitions to local receivers.
fun handleApplicationLifeCycleCallbacks(context: Context) {
    // A local captured by the observer. It starts false, so the first onStart after launch sends
    // nothing. onStop sets it and nothing resets it, so every later onStart broadcasts. Example:
    // start (no broadcast), stop (background broadcast), start (foreground broadcast).
    var isAppBackgrounded = false
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Pairs with lifecyclePause in onStop so the Adobe Mobile SDK sees each foreground
            // session; null passes no extra context data.
            MobileCore.lifecycleStart(null)
            logger()
                .d("handleApplicationLifeCycleCallbacks", "App Foreground in SpiritMobileApplication's onStart")

            if (isAppBackgrounded) {
                // The foreground broadcast has the same action but no "Key" extra, so receivers
                // tell the two directions apart by whether "APP_BACKGROUND" is present.
                LocalBroadcastManager.getInstance(context.applicationContext)
                    .sendBroadcast(Intent("APP_BACKGROUND_FOREGROUND_ACTION"))
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            MobileCore.lifecyclePause()
            isAppBackgrounded = true
            // The background intent carries both the action and the "Key" extra that marks it as
            // the background event.
            val intent =
                Intent(context, SpiritMobileApplication::class.java)
                    .apply {
                        putExtra(
                            "Key",
                            "APP_BACKGROUND"
                        )
                        action = "APP_BACKGROUND_FOREGROUND_ACTION"
                    }
            LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
            logger().d("handleApplicationLifeCycleCallbacks", "APP BACKGROUND")
        }
    })
}

/**
 * Puts LocalNotificationWorkerFactory into a WorkManager Configuration so notification workers get
 * the data store and mNotificationManager; it has effect only if WorkManager is initialized with
 * this configuration.
 */
fun SpiritMobileApplication.getWorkerConfig(): Configuration {
    val localWorkerFactory = LocalNotificationWorkerFactory(
        spiritDataStore = provideSpiritDataStore(),
        spiritNotificationManager = mNotificationManager
    )
    return Configuration.Builder().setWorkerFactory(localWorkerFactory).build()
}

fun SpiritMobileApplication.provideWorkManager() = WorkManager.getInstance(applicationContext)

/**
 * Each scheduler wraps whatever WorkManager.getInstance returns for the application context.
 */
fun SpiritMobileApplication.provideNotificationScheduler(): NotificationScheduler {
    return NotificationScheduler(mLogger, provideWorkManager())
}

/**
 * Builds its own PremiumSeatUpsellPolicy, separate from the one the journey use case gets.
 */
fun SpiritMobileApplication.providePremiumSeatUpsellUseCase(): PremiumSeatUpsellUseCase {
    return PremiumSeatUpsellUseCase(
        logger = mLogger,
        tripsRepository = mTripsRepository,
        premiumSeatUpsellPolicy = providePremiumUpsellPolicy()
    )
}

/**
 * Combines the upsell policy with the scheduler, DataManager and preferences, each built or
 * fetched fresh on every call.
 */
fun SpiritMobileApplication.providePremiumUpsellForJourneyUseCase(): PremiumSeatUpsellForJourneyUseCase {
    return PremiumSeatUpsellForJourneyUseCase(
        logger = mLogger,
        premiumSeatUpsellPolicy = providePremiumUpsellPolicy(),
        dataManager = DataManager.getInstance(),
        notificationScheduler = provideNotificationScheduler(),
        spiritPrefHelper = spiritPrefHelper,
        spiritDataStore = provideSpiritDataStore()
    )
}

/**
 * One call builds the whole sync graph: its own scheduler, a premium upsell use case with its own
 * policy, a cancel use case and a new SpiritDataStore.
 */
fun SpiritMobileApplication.provideSynchNotificationUseCase(): SynchNotificationUseCase {
    return SynchNotificationUseCase(
        logger = mLogger,
        tripsRepository = mTripsRepository,
        localNotificationUseCase = providePremiumSeatUpsellUseCase(),
        cancelNotificationsUseCaseI = provideCancelNotificationsUseCase(),
        notificationScheduler = provideNotificationScheduler(),
        spiritDataStore = provideSpiritDataStore()
    )
}

/**
 * Passes the application itself as context; the upsell policy gets its stationsDao from this.
 */
fun SpiritMobileApplication.provideAppDataBase() = AppDatabase.getInstance(this)

/**
 * Every call reopens the stations DAO through provideAppDataBase and gets a new data store.
 */
fun SpiritMobileApplication.providePremiumUpsellPolicy(): PremiumSeatUpsellPolicy {
    return PremiumSeatUpsellPolicy(
        logger = mLogger,
        spiritDataStore = provideSpiritDataStore(),
        stationsDao = provideAppDataBase().stationsDao()
    )
}

/**
 * Builds the synch use case and runs it right away; nothing from the graph is kept after the call.
 */
fun SpiritMobileApplication.handleNotifications() {
    provideSynchNotificationUseCase().invoke()
}

/**
 * Takes no dependencies, so a new instance on each call costs nothing shared.
 */
fun SpiritMobileApplication.provideCancelNotificationsUseCase() = CancelNotificationsUseCase()
