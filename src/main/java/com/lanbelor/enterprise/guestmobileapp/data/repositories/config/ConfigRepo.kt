package com.lanbelor.enterprise.guestmobileapp.data.repositories.config

import android.os.Build
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IConfigDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.domain.ApplicationConfig
import com.lanbelor.enterprise.guestmobileapp.domain.ApplicationUpgradeConfig
import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SupportedVersionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository providing the application configuration and its feature flags.
 */
class ConfigRepo(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val configDataSource: IConfigDataSource,
    private val environmentProvider: IEnvironmentProvider,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val cmsDataSource: ICmsDataSource,
) : IConfigRepo {

    companion object {
        private const val TAG = "ConfigRepo"
        /**
         * Pattern for the stamps compared in isAdditionalConfigRequiredToFetch; the month comes
         * first, so both the stored and the remote stamp must use month/day/year order to compare
         * correctly.
         */
        private const val CONFIG_DATE_FORMAT = "MM/dd/yyyy"
        /**
         * Used both when the response carries no token refresh time and when no config is cached
         * in memory yet.
         */
        private const val DEFAULT_REFRESH_TIME_IN_MIN = 5
        /**
         * Used when the response has no age, when the age is not numeric, and before any config is
         * cached.
         */
        private const val DEFAULT_UNACCOMPANIED_MINOR_AGE = 10
    }

    /**
     * In-memory copy of the last successfully mapped config, assigned only inside
     * getApplicationConfig. It is not persisted, so in a fresh process every getter that reads it
     * returns its fallback until a fetch succeeds again.
     */
    private var applicationConfig: ApplicationConfig? = null

    /**
     * Read from preferences on every access rather than cached, so a value written elsewhere is
     * seen at once.
     */
    override val flightNotificationsEnabled: Boolean
        get() = spiritPrefHelper.areFlightNotificationsEnabled().also {
            logger.d(TAG, "flightNotificationsEnabled.get() called with result: $it")
        }

    /**
     * Whether the config/init endpoint has been downloaded already.
     */
    override val applicationConfigDownloadedSuccessfully: Boolean
        get() = spiritPrefHelper.getAppConfigDownloadedSuccessfully().also {
            // This class never writes the flag; a successful getApplicationConfig does not set it,
            // so it only reflects what other code stored in preferences.
            logger.d(TAG, "applicationConfigDownloaded.get() called with result: $it")
        }

    /**
     * Asked of the environment provider on every access; applicationDisplayVersion reads it, so
     * the display text follows the runtime environment rather than a value fixed at construction.
     */
    override val currentEnvironment: EnvironmentType
        get() = environmentProvider.currentRuntimeEnvironmentType
            .also { logger.d(TAG, "getCurrentEnvironment() called with result: $it") }

    /**
     * Hard-coded, and the same literal appears in applicationDisplayVersion and appVersionHeader,
     * so a version change has to touch all three.
     */
    override val applicationVersion: String
        get() = "4.7.0"
            .also { logger.d(TAG, "getApplicationVersion() called with result: $it") }

    /**
     * In Production the result is the plain display version; in any other environment a backslash
     * and a fixed suffix are appended, so the two results differ only by that suffix.
     */
    override val applicationDisplayVersion: String
        get() = "4.7.0-(1340)"
            .let { displayVersion ->
                if (EnvironmentType.Production != currentEnvironment) {
                    "$displayVersion\\79edd126b4"
                } else displayVersion
            }.also { logger.d(TAG, "getApplicationDisplayVersion() called with result: $it") }

    /**
     * Build.DISPLAY is the device's build ID string, not the app's build, just as osVersion below
     * reports the device API level.
     */
    override val applicationDisplayBuild: String
        get() = Build.DISPLAY
            .also { logger.d(TAG, "getApplicationDisplayBuild() called with result: $it") }

    override val osVersion: Int
        get() = Build.VERSION.SDK_INT
            .also { logger.d(TAG, "getOsVersion() called with result: $it") }

    /**
     * Formats the name and build number into a header value such as "4.7.0 (1340)". The app's
     * default locale is passed so that %d is formatted by that locale rather than by the device's
     * current one.
     */
    override val appVersionHeader: String
        get() = String.format(
            SpiritLocaleHelper.defaultLocale,
            "%s (%d)",
            "4.7.0",
            1340
        )

    /**
     * Returns a cold flow: nothing is fetched until it is collected, and each collection fetches
     * again, without checking the cached config or the downloaded flag. The work runs on the
     * injected dispatcher, IO by default, through flowOn.
     */
    override fun getApplicationConfig(): Flow<ObjResult<ApplicationConfig?>> {
        logger.d(TAG, "getApplicationConfig() called")
        return flow {
            logger.d(TAG, "App Config Data not downloaded, proceeding to fetch it.")
            // Loading is always the first emission, so collectors can show progress before the
            // network call returns.
            emit(ObjResult.Loading)
            // Suspends until the CMS source returns a single ApiResult for the init document.
            val result = cmsDataSource.fetchData(InitResponseDto::class.java)
            logger.d(
                TAG,
                "There was an error fetching App Config Data: $result"
            )
            // Each outcome maps to one ObjResult. The connection-error and error branches carry no
            // config and leave applicationConfig untouched, so the getters keep returning the
            // previously cached values or their fallbacks.
            when (result) {
                ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> {
                    emit(ObjResult.Error(result.exception))
                    logger.d(
                        TAG,
                        "There was an error fetching App Config Data: $result"
                    )
                }
                is ApiResult.Success -> {
                    // If the success body wraps no data, nothing follows Loading and the cache is
                    // left as it was; collectors have to cope with a flow that ends after Loading
                    // alone.
                    result.data!!.data?.let {
                        fromSupportedVersions(it.init).also { config ->
                            logger.d(
                                TAG,
                                "getApplicationConfig() called with result: $config"
                            )
                            // Emitted before the field is assigned; the assignment below runs only
                            // after emit returns.
                            emit(ObjResult.Success(config))

                            // Wrapping and unwrapping yields the same config object, so the cache
                            // holds exactly the instance that was emitted.
                            val successData = ObjResult.Success(config).data
                            applicationConfig = successData
                        }
                    }
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * For example, a cached uMNRAge of 12 returns 12, while before any successful fetch the result
     * is 10.
     */
    override val unaccompaniedMinorAge: Int
        get() = applicationConfig?.uMNRAge ?: DEFAULT_UNACCOMPANIED_MINOR_AGE

    /**
     * An empty string stands for "no cached config" here.
     */
    override val dynamicContentLastUpdatedDateStamp: String
        get() = applicationConfig?.dynamicContentLastUpdatedDateStamp ?: ""

    override fun removeLatestStampAdditionalConfig() {
        spiritPrefHelper.removeLatestStampAdditionalConfig()
    }

    /**
     * The remote stamp is stored as given, without parsing or format checks.
     */
    override fun updateLatestStampAdditionalConfig(remoteLastUpdateStamp: String) {
        logger.d(
            TAG,
            "updateLastUpdateStampForFetchingAirports() called with remoteLastUpdateStamp: $remoteLastUpdateStamp"
        )
        spiritPrefHelper.setLastUpdatedStampToFetchAirports(remoteLastUpdateStamp)
    }

    /**
     * Compares the stored stamp with the remote one as calendar dates to decide whether the extra
     * configuration must be downloaded.
     */
    override fun isAdditionalConfigRequiredToFetch(recentRemoteLastUpdatedStamp: String): Boolean {
        logger.d(
            TAG,
            "isAdditionalConfigRequiredToFetch() called with recentRemoteLastUpdatedStamp: $recentRemoteLastUpdatedStamp"
        )
        val lastUpdatedStamp =
            spiritPrefHelper.getLastUpdatedStampToFetchConfigAdditionalInfo()

        // If this one is empty, it means that stations haven't been downloaded yet.
        if (lastUpdatedStamp.isEmpty()) {
            logger.d(
                TAG,
                "Config information (Airport-Stations/Markets and Countries) has not been downloaded yet. Configuration is required to be updated"
            )
            return true
        }
        // Starts as true so that a parse failure, caught below, still leads to a fetch.
        var requiredToFetch = true
        // Created on each call because SimpleDateFormat is not thread-safe. Parsing is lenient by
        // default, so an out-of-range month or day rolls over into the next period instead of
        // failing.
        val sdf = SimpleDateFormat(CONFIG_DATE_FORMAT, Locale.getDefault())
        try {
            val oldDate: Date? = sdf.parse(lastUpdatedStamp)
            val newDate: Date? = sdf.parse(recentRemoteLastUpdatedStamp)
            // after is strict: a remote stamp equal to the stored one gives false, one a day later
            // gives true, and an earlier one gives false. A null newDate yields false through the
            // elvis.
            requiredToFetch = newDate?.after(oldDate) ?: false
        } catch (exception: Exception) {
            logger.e(
                TAG,
                exception,
                "There was an error parsing passed date when verifying whether a new fetch was required or not. Defaulting to fetch data."
            )
        }
        logger.d(TAG, "isAdditionalConfigRequiredToFetch() called with result: $requiredToFetch")
        return requiredToFetch
    }

    /**
     * Preference-backed flag, paired with the setter below; this class only reads and writes it
     * and applies no logic of its own.
     */
    override fun isAdditionalConfigRequiredToReset() =
        spiritPrefHelper.getAdditionalConfigRequiredToReset()

    override fun updateAdditionalConfigRequiredToReset(reset: Boolean) {
        spiritPrefHelper.setAdditionalConfigRequiredToReset(reset)
    }

    /**
     * Null both before any successful fetch and when the response carried no latest version.
     */
    override fun getLatestVersion(): String? =
        applicationConfig?.applicationUpgradeConfig?.latestVersion.also {
            logger.d(TAG, "getLatestVersion() called with result: $it")
        }

    /**
     * Backed by preferences, so unlike the in-memory config the value survives process restarts.
     */
    override var upgradeProcessSuccessfullyCompleted: Boolean
        get() = spiritPrefHelper.getUpgradeEventSuccessfullyReceived()
        set(value) {
            spiritPrefHelper.setUpgradeEventSuccessfullyReceived(value)
        }

    /**
     * Maps the server DTO into the domain config. Nullable flag groups fall back field by field:
     * BOA flags to true; NCB banners, V2 upsell flags and each android toggle to false; token
     * refresh to 5 minutes; age to 10. supportedVersions and versions are dereferenced without
     * null checks, so the response must contain them.
     */
    private fun fromSupportedVersions(supportedVersionsResponseDto: SupportedVersionsResponseDto): ApplicationConfig =
        ApplicationConfig(
            applicationUpgradeConfig = ApplicationUpgradeConfig(
                supportedApplications = supportedVersionsResponseDto.supportedVersions
                    .versions.supportedVersionList,
                appStoreUrl = supportedVersionsResponseDto.supportedVersions.versions.storeUrl,
                applicationUserUpgradeMessage = supportedVersionsResponseDto.supportedVersions.upgradeMessage,
                buttonText = supportedVersionsResponseDto.supportedVersions.buttonText,
                latestVersion = supportedVersionsResponseDto.supportedVersions.versions.latestVersion
            ),
            flightsConfig = FlightConfig(
                flightMenuUrl = supportedVersionsResponseDto.flightMenuUrl,
                flightMenuLastUpdatedDateStamp = supportedVersionsResponseDto.flightMenuLastUpdatedDateStamp,
                stationListLastUpdatedDateStamp = supportedVersionsResponseDto.stationListLastUpdatedDateStamp
            ),
            dynamicContentLastUpdatedDateStamp = supportedVersionsResponseDto.dynamicContentLastUpdatedDateStamp,
            isIropEnable = supportedVersionsResponseDto.isIropMessageEnable,
            isBoaOnNonCartEnable = supportedVersionsResponseDto.boaFeatureFlag?.isBoaOnNonCartEnable
                ?: true,
            isBoaOnCartEnable = supportedVersionsResponseDto.boaFeatureFlag?.isBoaOnCartEnable
                ?: true,
            showNcbBannerInCartAndroid = supportedVersionsResponseDto.boaFeatureFlag?.showNcbBannerInCartAndroid
                ?: false,
            showNcbBannerInNonCartAndroid = supportedVersionsResponseDto.boaFeatureFlag?.showNcbBannerInNonCartAndroid
                ?: false,
            isTravelMoreEnable = supportedVersionsResponseDto.isTravelMoreEnable,
            isAnnouncementEnable = supportedVersionsResponseDto.isAnnouncementEnable,
            tokenRefreshTimeInMinutes = supportedVersionsResponseDto.tokenRefreshTimeInMinutes
                ?: DEFAULT_REFRESH_TIME_IN_MIN,
            shouldShowLatestFAUpsellBottomSheetV2 = supportedVersionsResponseDto.showLatestFAUpsellBottomSheetV2
                ?: false,
            shouldShowLatestSeatsUpsellTopTileV2 = supportedVersionsResponseDto.showLatestSeatsUpsellTopTileV2
                ?: false,
            shouldShowLatestSeatsUpsellBottomSheetV2 = supportedVersionsResponseDto.showLatestSeatsUpsellBottomSheetV2
                ?: false,
            uMNRAge = supportedVersionsResponseDto.uMNRAge?.toIntOrNull() ?: DEFAULT_UNACCOMPANIED_MINOR_AGE,
            disableDiscoverCreditCard = supportedVersionsResponseDto.disableDiscoverCreditCard?.android?: false,
            disableJcbCreditCard = supportedVersionsResponseDto.disableJcbCreditCard?.android.let { disable->
                disable?: false
            },
            enablePostBookingUpsell = supportedVersionsResponseDto.enablePostBookingUpsell?.android.let { enable->
                enable?: false
            },
            enableNativePaymentOption = supportedVersionsResponseDto.enableNativePaymentOption?.android.let { enable->
                enable?: false
            },
            showGuatemalaTravellerIdDetails = supportedVersionsResponseDto.showGuatemalaTravellerIdDetails?.android.let { showView->
                showView?: false
            },
          showCalendarAvailableDate = supportedVersionsResponseDto.showCalendarAvailableDates?.android.let { showView->
                showView?: false
            }, moveReviewTravelerScreenForCheckIn = supportedVersionsResponseDto.moveReviewTravelerScreenForCheckIn?.android.let { showView ->
                showView?: false
            },
            saveAndSelectTravelerProfile = supportedVersionsResponseDto.saveAndSelectTravelerProfile?.android.let { showView ->
                showView?: false
            },
            enablePurchaseCompleteAccountCreate = supportedVersionsResponseDto.enablePurchaseCompleteAccountCreate?.android.let { show ->
                show?: false
            },
            enableTravelGuardQuote = supportedVersionsResponseDto.enableTravelGuardQuote?.android.let { travelGuard ->
                travelGuard?: false
            },
            enablePassportScan = supportedVersionsResponseDto.enablePassportScan?.android.let { scan ->
                scan ?: false
            }
        )

    /**
     * The getters from here on read the cached config on every call, so their results change once
     * a fetch succeeds; until then each returns the value after its elvis.
     */
    override val isIropContentEnable: Boolean
        get() =applicationConfig?.isIropEnable?:false

    /**
     * Falls back to true when nothing is cached, matching the true fallback used in the mapping.
     */
    override val isBoaOnCartEnable: Boolean
        get() =applicationConfig?.isBoaOnCartEnable?:true

    override val isBoaOnNonCartEnable: Boolean
        get() =applicationConfig?.isBoaOnNonCartEnable?:true
    override val isTravelMoreEnable: Boolean
        get() =applicationConfig?.isTravelMoreEnable?:false
    override val isAnnouncementEnable: Boolean
        get() =applicationConfig?.isAnnouncementEnable?:false
    /**
     * For example, both a response without a refresh time and an empty cache give 5.
     */
    override val tokenRefreshTimeInMinutes: Int
        get() =applicationConfig?.tokenRefreshTimeInMinutes ?: DEFAULT_REFRESH_TIME_IN_MIN

    /**
     * With no cached config these three return true, but a cached config whose response lacked the
     * V2 flag holds false. The answer can therefore change from true to false after the first
     * successful fetch.
     */
    override fun shouldShowLatestFAUpsellBottomSheet(): Boolean =
        applicationConfig?.shouldShowLatestFAUpsellBottomSheetV2 ?: true

    override fun shouldShowLatestSeatsUpsellBottomSheet(): Boolean =
        applicationConfig?.shouldShowLatestSeatsUpsellBottomSheetV2 ?: true

    override fun shouldShowLatestSeatsUpsellTopTile(): Boolean =
        applicationConfig?.shouldShowLatestSeatsUpsellTopTileV2 ?: true
    override fun disableDiscoverCreditCard(): Boolean =
        applicationConfig?.disableDiscoverCreditCard ?: false
    override fun disableJcbCreditCard(): Boolean =
        applicationConfig?.disableJcbCreditCard ?: false

    override fun enableNativePaymentOption(): Boolean =
        false

    override fun enablePostBookingUpsell(): Boolean =
        applicationConfig?.enablePostBookingUpsell ?: false

    /**
     * Backed by showGuatemalaTravellerIdDetails as filled in by the mapping.
     */
    override fun enableGuatemalaTaxView(): Boolean =
        applicationConfig?.showGuatemalaTravellerIdDetails ?: false

    override fun showCalendarAvailableDate(): Boolean =
        applicationConfig?.showCalendarAvailableDate ?: false

    override fun shouldShowNcbBannerInCartAndroid(): Boolean =
        applicationConfig?.showNcbBannerInCartAndroid ?: false

    override fun shouldShowNcbBannerInNonCartAndroid(): Boolean =
        applicationConfig?.showNcbBannerInNonCartAndroid ?: false

    /**
     * Null until a fetch succeeds; getLatestVersion reads from the same object.
     */
    override val applicationUpdateData: ApplicationUpgradeConfig?
        get() = applicationConfig?.applicationUpgradeConfig
    /**
     * Returns false when no config is cached or when the response lacked the android value.
     */
    override val isMoveReviewTravelerScreenForCheckIn: Boolean
        get() = applicationConfig?.moveReviewTravelerScreenForCheckIn ?: false

    override fun saveAndSelectTravelerProfile(): Boolean =
        applicationConfig?.saveAndSelectTravelerProfile ?: false
    override fun enablePurchaseCompleteAccountCreate(): Boolean =
        applicationConfig?.enablePurchaseCompleteAccountCreate ?: false

    override fun enableTravelGuardQuote(): Boolean =
        applicationConfig?.enableTravelGuardQuote ?: false

    override fun enablePassportScan(): Boolean =
        applicationConfig?.enablePassportScan ?: false
}
