/*
 * Declares the application configuration contract: download status and upgrade data, environment
 * and version values, timing settings, feature flags, and bookkeeping for whether additional
 * configuration must be fetched or reset. Most members are read-only; the upgrade-completion flag
 * is the only settable property, and the config itself arrives asynchronously through
 * getApplicationConfig.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.config

import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.ApplicationConfig
import com.lanbelor.enterprise.guestmobileapp.domain.ApplicationUpgradeConfig

import kotlinx.coroutines.flow.Flow

interface IConfigRepo {
    val applicationConfigDownloadedSuccessfully: Boolean
    val applicationUpdateData: ApplicationUpgradeConfig?
    val unaccompaniedMinorAge: Int
    val currentEnvironment: EnvironmentType
    var upgradeProcessSuccessfullyCompleted : Boolean

    val applicationVersion: String
    val applicationDisplayVersion: String
    val applicationDisplayBuild: String
    /**
     * The wrapped config is nullable, so a result can carry no config, and callers must handle
     * that case.
     */
    fun getApplicationConfig(): Flow<ObjResult<ApplicationConfig?>>
    val flightNotificationsEnabled: Boolean
    val tokenRefreshTimeInMinutes: Int
    val dynamicContentLastUpdatedDateStamp: String
    val osVersion: Int
    val appVersionHeader: String
    /**
     * The result is nullable, so callers need a fallback when no latest version is known.
     */
    fun getLatestVersion(): String?
    val isBoaOnCartEnable: Boolean
    val isBoaOnNonCartEnable: Boolean
    val isIropContentEnable: Boolean
    val isAnnouncementEnable: Boolean
    val isTravelMoreEnable: Boolean
    val isMoveReviewTravelerScreenForCheckIn: Boolean

    /**
     * These members manage a last-updated stamp string and a reset flag for the additional
     * configuration; callers compare against the stamp, store it or remove it through them.
     */
    fun updateAdditionalConfigRequiredToReset(reset: Boolean)
    fun isAdditionalConfigRequiredToFetch(recentRemoteLastUpdatedStamp: String): Boolean
    fun updateLatestStampAdditionalConfig(remoteLastUpdateStamp: String)
    fun removeLatestStampAdditionalConfig()
    fun isAdditionalConfigRequiredToReset(): Boolean

    fun enablePostBookingUpsell(): Boolean
    fun enablePassportScan(): Boolean
    fun enablePurchaseCompleteAccountCreate(): Boolean
    fun disableJcbCreditCard(): Boolean
    fun disableDiscoverCreditCard(): Boolean
    fun enableNativePaymentOption(): Boolean
    fun enableTravelGuardQuote(): Boolean
    fun enableGuatemalaTaxView(): Boolean
    fun shouldShowNcbBannerInCartAndroid(): Boolean
    fun shouldShowNcbBannerInNonCartAndroid(): Boolean
    fun showCalendarAvailableDate(): Boolean
    fun saveAndSelectTravelerProfile(): Boolean
    fun shouldShowLatestSeatsUpsellBottomSheet(): Boolean
    fun shouldShowLatestFAUpsellBottomSheet(): Boolean
    fun shouldShowLatestSeatsUpsellTopTile(): Boolean
}
