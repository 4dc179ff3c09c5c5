/*
 * Persists the app's session, account, configuration-sync and booking-flow state in an injected
 * SharedPreferences, with a few reads and a cleanup against the application's default preferences.
 * Setters stage one key, or a few, on an editor and commit with apply(); getters read the same key
 * back with a fixed default, so each getter and setter pair shares state only through the key
 * string. Objects such as the user account, flight search criteria, bundle lists, alert data and
 * tax data go through Gson as JSON strings. Construction runs a migration of the logged-in flag
 * before any method can be called, and clearPref wipes everything except the environment type.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.BuildConfig
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.GuatemalaRequestDataFromViewToSaveInPreference
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import java.time.Clock

/**
 * Takes its SharedPreferences from the caller, so which file backs it is decided outside; the
 * logger receives debug and error lines for most reads and writes.
 */
class SpiritPrefHelper(
    private val logger: ILogger,
    private val sharedPreferences: SharedPreferences
) {

    // Older versions stored the logged-in flag as a "0"/"1" string; convert it to a boolean.
    private fun migrateIsUserLoggedInFlagToBoolean() {
        // When IsLoggedIn was stored as a string, SharedPreferences.getBoolean throws
        // ClassCastException, which sends control to the catch branch; when it is already a
        // boolean or absent the call succeeds and nothing changes.
        try {
            sharedPreferences.getBoolean("IsLoggedIn", false)
        } catch (e: Exception) {
            logger.e(TAG, e, "Failed to access isUserLoggedIn flag in boolean mode.")
            // A missing string defaults to "0"; only the exact value "1" becomes true, so "0",
            // "true" or any other text migrates to false.
            val isLoggedInString = sharedPreferences.getString("IsLoggedIn", "0")
            val isLoggedIn = isLoggedInString != null && isLoggedInString.compareTo("1") == 0
            // Removing and re-putting in one editor replaces the string with a boolean under the
            // same key, so the next getBoolean no longer throws and the catch branch is not
            // reached again for that value.
            sharedPreferences.edit()
                .remove("IsLoggedIn")
                .putBoolean("IsLoggedIn", isLoggedIn)
                .apply()
            logger.e(TAG, e, "Successfully migrated isUserLoggedIn flag to boolean.")
        }
    }

    fun storeToken(token: String) {
        logger.d(TAG, "storeToken() called")
        // The active flag and the token are staged on the same editor, so one apply makes both
        // visible together.
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_token_active", true)
        editor.putString("access_token", token)
        editor.apply()
    }

    fun storeLoginCredentials(username: String, password: String) {
        logger.d(TAG, "storeLoginCredentials() called with username: $username")
        val editor = sharedPreferences.edit()
        // Username and password sit side by side; getCurrentCredentials reads them back and
        // clearCurrentUserSessionPreferences removes them.
        editor.putString("username", username)
        editor.putString("password", password)
        editor.apply()
    }

    fun storeUserAccount(userAccount: UserAccount?) {
        logger.d(TAG, "storeUserAccount() called with userAccount: $userAccount")
        try {
            // Putting a null string removes the key in SharedPreferences, so getCachedUserAccount
            // then sees its "" default and returns null.
            if (userAccount == null) {
                sharedPreferences.edit().apply {
                    putString("user_account", null)
                }.apply()
            } else {
                // The whole account is kept as one JSON string, which getCachedUserAccount parses
                // back with Gson into the same class.
                val jsonCache: String = Gson().toJson(userAccount)
                sharedPreferences.edit().apply {
                    putString("user_account", jsonCache)
                }.apply()
            }
            // Runs after either branch, so the old cache key in the default preferences is cleared
            // on every store that reaches this point, including a null one.
            removeLegacyAccountStoreIfAvailable()
        } catch (e: Exception) {
            logger.e(TAG, e, "There was an error attempting to store the UserAccount: $userAccount")
        }
    }

    fun getCachedUserAccount(): UserAccount? {
        logger.d(TAG, "getCachedUserAccount() called")
        // A missing key yields the "" default, which maps to null without reaching Gson; any
        // non-empty stored string goes to Gson, and a parse exception from it is not caught here.
        val cachedAccountString = sharedPreferences.getString("user_account", "")
        val account =
            if (cachedAccountString?.isEmpty() == true) null
            else Gson().fromJson(cachedAccountString, UserAccount::class.java)
        logger.d(TAG, "getCachedUserAccount() called with result: $account")
        return account
    }

    /**
     * Works on the application's default preferences obtained through SpiritMobileApplication
     * rather than the injected store, and removing an absent key is harmless.
     */
    private fun removeLegacyAccountStoreIfAvailable() {
        PreferenceManager.getDefaultSharedPreferences(SpiritMobileApplication.getInstance())
            .edit()
            .remove("user_profile_cached_data")
            .apply()
    }

    fun isActiveUserLogin(): Boolean {
        // Reads the boolean that the init migration sets up; false when never set or after a
        // session clear.
        return sharedPreferences.getBoolean("IsLoggedIn", false)
            .also {
                logger.d(TAG, "isActiveUserLogin() called with result: $it")
            }
    }

    fun setActiveLogin(activeLogin: Boolean) {
        logger.d(TAG, "setActiveLogin() called with activeLogin: $activeLogin")
        val editor = sharedPreferences.edit()
        editor.putBoolean("IsLoggedIn", activeLogin)
        editor.apply()
    }

    fun getAdditionalConfigRequiredToReset(): Boolean {
        // Defaults to true, so a fresh install or a cleared store reports that a reset is needed
        // until setAdditionalConfigRequiredToReset(false) is called.
        return sharedPreferences.getBoolean("station_market_country_reset", true)
    }

    fun setAdditionalConfigRequiredToReset(reset: Boolean) {
        sharedPreferences.edit()
            .putBoolean("station_market_country_reset", reset)
            .apply()
    }

    fun getLastUpdatedStampToFetchConfigAdditionalInfo(): String {
        // Returns the "" default when no stamp has been saved or after
        // removeLatestStampAdditionalConfig has removed it.
        val remoteLastUpdatedAirportsTimeStamp =
            sharedPreferences.getString(
                "additional_config_info_last_updated_stamp",
                ""
            )!!
        logger.d(
            TAG,
            "getLastUpdatedStampToFetchAirports() called with result: $remoteLastUpdatedAirportsTimeStamp"
        )
        return remoteLastUpdatedAirportsTimeStamp
    }

    /**
     * Writes the same key that getLastUpdatedStampToFetchConfigAdditionalInfo reads, although the
     * method names differ.
     */
    fun setLastUpdatedStampToFetchAirports(remoteLastUpdatedAirportsStamp: String) {
        logger.d(TAG, "setLastUpdatedStampToFetchAirports() called")
        val editor = sharedPreferences.edit()
        editor.putString(
            "additional_config_info_last_updated_stamp",
            remoteLastUpdatedAirportsStamp
        )
        editor.apply()
    }

    fun removeLatestStampAdditionalConfig() {
        val editor = sharedPreferences.edit()
        editor.remove("additional_config_info_last_updated_stamp")
        editor.apply()
    }

    fun getCurrentCredentials(): Credentials {
        // Missing keys and null results both collapse to "", so Credentials always receives two
        // non-null strings.
        val userName = sharedPreferences.getString("username", "") ?: ""
        val password = sharedPreferences.getString("password", "") ?: ""
        return Credentials(userName, password).also {
            logger.d(TAG, "getCurrentCredentials() called")
        }
    }

    fun getToken(): String {
        val token = sharedPreferences.getString("access_token", "")!!
        logger.d(TAG, "getToken() called")
        return token
    }

    /**
     * Ends the logged-in session by removing the flag, credentials and cached account; the access
     * token, sync stamps and flow flags stay in place, unlike the full wipe in clearPref.
     */
    fun clearCurrentUserSessionPreferences() {
        logger.d(TAG, "clearCurrentUserSessionPreferences() called")
        val editor = sharedPreferences.edit()
        editor.remove("IsLoggedIn")
        editor.remove("username")
        editor.remove("password")
        editor.remove("user_account")
        editor.apply()
    }

    fun clearPref() {
        logger.d(TAG, "clearPref() called")
        // The environment type is read before the clear and written back after it, so the chosen
        // environment survives a full wipe; doing the clear first would make getEnvironmentType
        // fall back to BuildConfig.ENVIRONMENT_TYPE.
        val environmentType = getEnvironmentType()
        sharedPreferences.edit().clear().apply()
        setEnvironmentType(environmentType)
    }

    fun setEnvironmentType(environmentType: EnvironmentType) {
        val editor = sharedPreferences.edit()
        // Stores the enum constant's name, which getEnvironmentType matches back against
        // EnvironmentType.values().
        editor.putString("environment_type", environmentType.name)
        editor.apply()
    }

    fun getEnvironmentType(): EnvironmentType = getEnvironmentType(sharedPreferences)

    fun areFlightNotificationsEnabled(): Boolean {
        logger.d(TAG, "areFlightNotificationsEnabled() called")
        // Read from the application's default preferences, not the injected store, and false when
        // the key was never set.
        val areFlightNotificationsEnabled =
            PreferenceManager.getDefaultSharedPreferences(SpiritMobileApplication.getInstance())
                .getBoolean("stateflightnoti", false)
        logger.d(TAG, "areFlightNotificationsEnabled() called with result: $areFlightNotificationsEnabled")
        return areFlightNotificationsEnabled
    }

    fun getLastUpdatedTripsRefreshTime(): Long {
        logger.d(TAG, "getLastUpdatedTripsRefreshTime() called")
        // Holds epoch milliseconds written by updateMyTripsLastUpdateTime; before the first update
        // it returns AppConstants.UNDEFINED converted to Long.
        return sharedPreferences.getLong("current_date_milliseconds", AppConstants.UNDEFINED.toLong())
            .also { logger.d(TAG, "getLastUpdatedTripsRefreshTime() called with result: $it") }
    }

    fun updateMyTripsLastUpdateTime() {
        logger.d(TAG, "updateMyTripsLastUpdateTime() called")
        // Clock.systemDefaultZone().millis() gives epoch milliseconds, which do not depend on the
        // zone, so a stored value compares directly with a later reading.
        val currentTime = Clock.systemDefaultZone().millis()
        val editor = sharedPreferences.edit()
        editor.putLong("current_date_milliseconds", currentTime)
        editor.apply()
    }

    fun getLastUpdatedCMSRefreshTime(): Long {
        logger.d(TAG, "getLastUpdatedCMSRefreshTime() called")
        // Same scheme as the trips time under its own key, written only by
        // updateCMSLastUpdateTime.
        return sharedPreferences.getLong("cms_current_date_milliseconds", AppConstants.UNDEFINED.toLong())
            .also { logger.d(TAG, "getLastUpdatedCMSRefreshTime() called with result: $it") }
    }

    fun updateCMSLastUpdateTime() {
        logger.d(TAG, "updateCMSLastUpdateTime() called")
        val currentTime = Clock.systemDefaultZone().millis()
        val editor = sharedPreferences.edit()
        editor.putLong("cms_current_date_milliseconds", currentTime)
        editor.apply()
    }

    fun getTempFlightSearchCriteria(): FlightAvailabilityData? {
        logger.d(TAG, "getTempFlightSearchCriteria() called")
        val cachedFlightAvailabilityDataString: String? = sharedPreferences.getString(
            "flights_selection_temporary_search_criteria", ""
        )
        // Same empty-check-then-Gson pattern as getCachedUserAccount: an absent or removed key
        // gives null, and any other string is parsed as FlightAvailabilityData.
        val cachedFlightSearchCriteria =
            if (cachedFlightAvailabilityDataString?.isEmpty() == true) {
                null
            } else {
                Gson().fromJson(
                    cachedFlightAvailabilityDataString,
                    FlightAvailabilityData::class.java
                )
            }
        logger.d(TAG, "getTempFlightSearchCriteria() called with result: $cachedFlightSearchCriteria")
        return cachedFlightSearchCriteria
    }

    fun storeTempFlightSearchCriteria(flightAvailabilityData: FlightAvailabilityData?) {
        logger.d(TAG, "storeTempFlightSearchCriteria() called with flightAvailabilityData: $flightAvailabilityData")
        try {
            // A null argument removes the key, which clears the temporary search for the next
            // read.
            if (flightAvailabilityData == null) {
                sharedPreferences.edit().apply {
                    putString("flights_selection_temporary_search_criteria", null)
                }.apply()
            } else {
                val jsonFlightAvailabilityData: String =
                    Gson().toJson(flightAvailabilityData)
                sharedPreferences.edit().apply {
                    putString("flights_selection_temporary_search_criteria", jsonFlightAvailabilityData)
                }.apply()
            }
        } catch (e: Exception) {
            logger.e(
                TAG, e, "There was an error attempting to store the flightAvailabilityData: $flightAvailabilityData"
            )
        }
    }

    fun getUpgradeEventSuccessfullyReceived(): Boolean {
        val value = sharedPreferences.getBoolean("app_upgrade_event_successfully_received", false)
        logger.d(TAG, "upgradeEventSuccessfullyReceived called with result: $value")
        return value
    }

    fun setUpgradeEventSuccessfullyReceived(value: Boolean) {
        logger.d(TAG, "upgradeEventSuccessfullyReceived() called")
        sharedPreferences.edit()
            .putBoolean("app_upgrade_event_successfully_received", value)
            .apply()
    }

    fun getTravelGuardOptedId(): String? {
        val value = sharedPreferences.getString("travel_guard_opted_id", null)
        logger.d(TAG, "get travelGuardOptedId() called with value $value")
        return value
    }

    fun setTravelGuardOptedId(value: String?) {
        // A null value removes the key, so getTravelGuardOptedId then returns its null default.
        sharedPreferences.edit().putString("travel_guard_opted_id", value).apply()
        logger.d(TAG, "set travelGuardOptedId() called with value $value")
    }

    fun getCountriesDownloadedSuccessfully(): Boolean {
        val value = sharedPreferences.getBoolean("countries_downloaded_successfully", false)
        logger.d(TAG, "countriesDownloadedSuccessfully called with result: $value")
        return value
    }

    fun setCountriesDownloadedSuccessfully(value: Boolean) {
        logger.d(TAG, "setCountriesDataDownloadedSuccessfully() called")
        sharedPreferences.edit()
            .putBoolean("countries_downloaded_successfully", value)
            .apply()
    }

    fun getStationsDownloadedSuccessfully(): Boolean {
        val value = sharedPreferences.getBoolean("stations_downloaded_successfully", false)
        logger.d(TAG, "stationsDownloadedSuccessfully.get() called with result: $value")
        return value
    }

    fun setStationsDownloadedSuccessfully(value: Boolean) {
        logger.d(TAG, "stationsDownloadedSuccessfully.set() called with value: $value")
        sharedPreferences.edit()
            .putBoolean("stations_downloaded_successfully", value)
            .apply()
    }

    fun getAppConfigDownloadedSuccessfully(): Boolean {
        // Both download flags must be true; when the stations flag is false the countries flag is
        // not read at all.
        return getStationsDownloadedSuccessfully() && getCountriesDownloadedSuccessfully()
            .also {
                logger.d(TAG, "appConfigDownloadedSuccessfully.get() called with result: $it")
            }
    }

    fun isBoaIceShownWithForce(): Boolean {
        val value = sharedPreferences.getBoolean("boa_ice_shown_with_force", false)
        logger.d(TAG, "Get isBoaIceShownWithForce called with : $value")
        return value
    }

    fun setBoaIceShownWithForce(value: Boolean) {
        sharedPreferences.edit().putBoolean("boa_ice_shown_with_force", value).apply()
        logger.d(TAG, "Set isBoaIceShownWithForce called with : $Unit")
    }

    fun isGuestSession(): Boolean {
        // A session counts as a guest only when all three hold: Credentials.areEmpty() is true, no
        // account JSON is cached and the login flag is false; any one of them set makes it a
        // non-guest session.
        return (getCurrentCredentials().areEmpty() &&
                getCachedUserAccount() == null &&
                !isActiveUserLogin()).also {
            logger.d(TAG, "isGuestSession called with result: $it")
        }
    }

    /**
     * Only the first user program's levelCode is checked. A null account, a null or empty program
     * list or a null code all give null, and null is not in the list, so the result is false; a
     * first levelCode of "GCH" returns true.
     */
    fun isAccountMCHighCardHolder() = getCachedUserAccount()
        ?.userPrograms?.let { programs ->
            programs.firstOrNull()?.levelCode
        }.let {
            (it in listOf("GH", "MH", "SH", "GCH", "MCH", "SCH"))
        }
        .also {
            logger.d(TAG, "isAccountMCHighCardHolder() called with result: $it")
        }

    /**
     * Follows the high-tier check with the low-tier codes; "GCH" returns false here, "GCL" returns
     * true, and a code in neither list makes both checks false.
     */
    fun isAccountMCLowCardHolder() = getCachedUserAccount()
        ?.userPrograms?.let { programs ->
            programs.firstOrNull()?.levelCode
        }.let {
            (it in listOf("GL", "ML", "SL", "GCL", "MCL", "SCL"))
        }
        .also {
            logger.d(TAG, "isAccountMCLowCardHolder() called with result: $it")
        }

    fun getBagsSsr(): String? {
        // The key contains a space, so every reader and writer must use this exact string.
        val value = sharedPreferences.getString("bag ssrs", "")
        logger.d(TAG, "get bagsSsr() called with value $value")
        return value
    }

    fun setBagsSsr(value: String?) {
        sharedPreferences.edit().putString("bag ssrs", value).apply()
        logger.d(TAG, "set bagsSsr() called with value $value")
    }

    fun isFlyFreePromoShown(): Boolean {
        val value = sharedPreferences.getBoolean("is_fly_free_promo_shown", false)
        logger.d(TAG, "Get isFlyFreePromoShown called with : $value")
        return value
    }

    fun setFlyFreePromoShown(value: Boolean) {
        sharedPreferences.edit().putBoolean("is_fly_free_promo_shown", value).apply()
        logger.d(TAG, "Set isFlyFreePromoShown called with : $Unit")
    }

    fun isAppRecreated(): Boolean {
        val value = sharedPreferences.getBoolean("app_recreated", false)
        logger.d(TAG, "Get isAppRecreated called with : $value")
        return value
    }

    fun setAppRecreated(value: Boolean) {
        sharedPreferences.edit().putBoolean("app_recreated", value).apply()
        logger.d(TAG, "Set isAppRecreated called with : $Unit")
    }

    fun getUserFlowInitiator(): Int {
        val value =
            sharedPreferences.getInt("user_flow_initiator", 12)
        logger.d(TAG, "Get userFlowInitiator called with : $value")
        return value
    }

    fun setUserFlowInitiator(value: Int) {
        sharedPreferences.edit().putInt("user_flow_initiator", value).apply()
        logger.d(TAG, "Set userFlowInitiator called with : $Unit")
    }

    fun getUserFlowType(): Int {
        val value =
            sharedPreferences
                .getInt("user_flow_type", -1)
        logger.d(TAG, "Get userFlowType called with : $value")
        return value
    }

    fun setUserFlowType(value: Int) {
        sharedPreferences.edit().putInt("user_flow_type", value).apply()
        logger.d(TAG, "Set userFlowType called with : $Unit")
    }

    fun getUserFlowTypeForScreenEvent(): Int {
        val value =
            sharedPreferences
                .getInt(
                    "user_flow_type_for_screen_event",
                    1
                )
        logger.d(TAG, "Get userFlowTypeForScreenEvent called with : $value")
        return value
    }

    fun setUserFlowTypeForScreenEvent(value: Int) {
        sharedPreferences.edit().putInt("user_flow_type_for_screen_event", value)
            .apply()
        logger.d(TAG, "Set userFlowTypeForScreenEvent called with : $Unit")
    }

    fun getDynamicContentTimeStamp(): String? {
        val value = sharedPreferences.getString("boa_time_stamp", "")
        logger.d(TAG, "get boaTimeStamp() called with value $value")
        return value
    }

    fun setDynamicContentTimeStamp(value: String?) {
        sharedPreferences.edit().apply {
            putString("boa_time_stamp", value)
        }.apply()
        logger.d(TAG, "set boaTimeStamp() called with value $value")
    }

    fun getCiBundleUpsellSuccessToast(): String? {
        val bundleBenefits = sharedPreferences.getString("ci_bundle_upsell_success_toast", "")
        logger.d(TAG, "get ciBundleUpsellToast called with value $bundleBenefits")
        return bundleBenefits
    }

    fun setCiBundleUpsellSuccessToast(value: String?) {
        sharedPreferences.edit().apply {
            putString("ci_bundle_upsell_success_toast", value)
        }.apply()
        logger.d(TAG, "set bundleBenefits() called with value $value")
    }

    fun getCiBundleUpsellFailedAlert(): AlertData? {
        val bundleAlert = sharedPreferences.getString("ci_bundle_upsell_failed_alert_toast", "")
        logger.d(TAG, "get bundleBenefits() called with value $bundleAlert")
        // Any non-null string, including the "" default for a missing key, is handed to Gson;
        // AlertData() is returned only when getString yields null.
        return if(bundleAlert != null) {
            Gson().fromJson(bundleAlert, AlertData::class.java)
        } else AlertData()
    }

    fun setCiBundleUpsellFailedAlert(value: AlertData?) {
        sharedPreferences.edit().apply {
            // Gson writes the whole AlertData as JSON, and a null argument is passed to Gson as
            // well rather than removing the key.
            putString("ci_bundle_upsell_failed_alert_toast", Gson().toJson(value))
        }.apply()
        logger.d(TAG, "set bundleBenefits() called with value $value")
    }

    fun getBundleBenefits(): List<String> {
        val bundleBenefits = sharedPreferences.getString("bundle_benefits", "")
        logger.d(TAG, "get bundleBenefits() called with value $bundleBenefits")
        // The JSON array is parsed only when the string is non-null and passes
        // isNotEmptyNullOrContainsNull; otherwise an empty list is returned without calling Gson.
        return if (bundleBenefits != null && bundleBenefits.isNotEmptyNullOrContainsNull()) {
            // Gson parses into Array<String>, and asList wraps that array as a List.
            Gson().fromJson(bundleBenefits, Array<String>::class.java).asList()
        } else listOf()
    }

    fun setBundleBenefits(value: List<String?>?) {
        sharedPreferences.edit().apply {
            // The list is serialized as a JSON array, the form getBundleBenefits reads back as
            // Array<String>.
            putString("bundle_benefits", Gson().toJson(value))
        }.apply()
        logger.d(TAG, "set bundleBenefits() called with value $value")
    }

    fun getPreviousBundleBenefits(): List<String> {
        val bundleBenefitsBeforeUpsell =
            sharedPreferences.getString("previous_bundle_benefits", "")
        logger.d(
            TAG,
            "get bundleBenefitsBeforeUpsell() called with value $bundleBenefitsBeforeUpsell"
        )
        // Same guard and parse as getBundleBenefits, applied to the benefits kept from before an
        // upsell.
        return if (bundleBenefitsBeforeUpsell != null && bundleBenefitsBeforeUpsell.isNotEmptyNullOrContainsNull()) {
            Gson().fromJson(bundleBenefitsBeforeUpsell, Array<String>::class.java).asList()
        } else listOf()
    }

    fun setPreviousBundleBenefits(value: List<String>?) {
        sharedPreferences.edit().apply {
            putString("previous_bundle_benefits", Gson().toJson(value))
        }.apply()
        logger.d(TAG, "set bundleBenefitsBeforeUpsell() called with value $value")
    }

    fun getSelectedBundleName(): String {
        val selectedBundleName = sharedPreferences.getString("selected_bundle_name", "")
        // Falls back to "" only if getString returns null, and the debug line is written only in
        // that case.
        if (selectedBundleName == null) logger.d(TAG, "get selectedBundleName() called with value ")
        return selectedBundleName ?: ""
    }

    fun setSelectedBundleName(value: String) {
        sharedPreferences.edit().apply {
            putString("selected_bundle_name", value)
        }.apply()
        logger.d(TAG, "set selectedBundleName() called with value $value")
    }

    fun isNotificationOptInStatusRetrieved() : Boolean{
        val selectedBundleName = sharedPreferences.getBoolean("is_notification_optIn_retrieved",false)
        logger.d(TAG, "get isNotificationOptInStatusRetrieved() called with value $selectedBundleName")
        return selectedBundleName
    }

    fun setNotificationOptInStatusRetrieved(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("is_notification_optIn_retrieved", value)
        }.apply()
        logger.d(TAG, "set selectedBundleName() called with value $value")
    }

    fun isNotificationOptInStatusRetrievedV2() : Boolean{
        val selectedBundleName = sharedPreferences.getBoolean("is_notification_optIn_retrieved_V2",false)
        logger.d(TAG, "get isNotificationOptInStatusRetrievedV2() called with value $selectedBundleName")
        return selectedBundleName
    }

    fun setNotificationOptInStatusRetrievedV2(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("is_notification_optIn_retrieved_V2", value)
        }.apply()
        logger.d(TAG, "set selectedBundleName() called with value $value")
    }

    fun isPremiumOrBfsBundleSelected(): Boolean {
        val isPremiumOrBfsBundleSelected = sharedPreferences.getBoolean("is_premium_or_bfs_bundle_selected",false)
        logger.d(TAG, "isPremiumOrBfsBundleSelected called with value $isPremiumOrBfsBundleSelected")
        return isPremiumOrBfsBundleSelected
    }

    fun setPremiumOrBfsBundleSelected(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("is_premium_or_bfs_bundle_selected", value)
        }.apply()
        logger.d(TAG, "set isPremiumOrBfsBundleSelected called with value $value")
    }

    fun isBundleUpgraded(): Boolean {
        val isBundleUpgraded = sharedPreferences.getBoolean("is_bundle_upgraded",false)
        logger.d(TAG, "isPremiumOrBfsBundleSelected called with value $isBundleUpgraded")
        return isBundleUpgraded
    }

    fun setBundleUpgraded(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("is_bundle_upgraded", value)
        }.apply()
        logger.d(TAG, "set isPremiumOrBfsBundleSelected called with value $value")
    }

    fun getSelectedPaymentMethod(): String {
        // Defaults to "CARD" when no method was ever saved; "" is returned only if getString
        // yields null.
        val selectedPaymentMethod = sharedPreferences.getString("selected_payment_method", "CARD")
        if (selectedPaymentMethod == null) logger.d(
            TAG,
            "selectedPaymentMethod called with value "
        )
        return selectedPaymentMethod ?: ""
    }

    fun setSelectedPaymentMethod(value: String) {
        sharedPreferences.edit().apply {
            putString("selected_payment_method", value)
        }.apply()
        logger.d(TAG, "set selectedPaymentMethod called with value $value")
    }

    fun getGuatemalaDataFromPreference(): GuatemalaRequestDataFromViewToSaveInPreference? {
        // Uses null as the default, so an absent key returns null without calling Gson.
        val jsonString = sharedPreferences.getString("guatemala_tax_data", null)
        return if (jsonString != null) {
            Gson().fromJson(
                jsonString,
                GuatemalaRequestDataFromViewToSaveInPreference::class.java
            )
        } else null
    }

    fun setGuatemalaDataFromPreference(value: GuatemalaRequestDataFromViewToSaveInPreference?) {
        val sharedPreferenceEditor = sharedPreferences.edit()
        // Short-circuit evaluation calls putString only for a non-null value, staging its JSON; a
        // null value stages a remove instead, so getGuatemalaDataFromPreference then returns null.
        if (value == null || sharedPreferenceEditor.putString(
                "guatemala_tax_data",
                Gson().toJson(value)
            ) == null
        ) {
            sharedPreferenceEditor.remove("guatemala_tax_data")
        }
        // One apply commits whichever of the put or the remove was staged.
        sharedPreferenceEditor.apply()
    }

    fun getAppVersionForDynamicContent(): String {
        val appVersion = sharedPreferences.getString("app_version_key", "")
        if (appVersion == null) logger.d(TAG, "appVersionForDynamicContent called with value ")
        return appVersion ?: ""
    }

    fun setAppVersionForDynamicContent(value: String) {
        sharedPreferences.edit().apply {
            putString("app_version_key", value)
        }.apply()
        logger.d(TAG, "set appVersionForDynamicContent called with value $value")
    }

    fun isLoggedInFromSignUpModal(): Boolean {
        val isLoggedInFromSignUpModal = sharedPreferences.getBoolean("logged_in_from_signup_modal",false)
        logger.d(TAG, "isLoggedInFromSignUpModal called with value $isLoggedInFromSignUpModal")
        return isLoggedInFromSignUpModal
    }

    fun setLoggedInFromSignUpModal(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("logged_in_from_signup_modal", value)
        }.apply()
        logger.d(TAG, "set isLoggedInFromSignUpModal called with value $value")
    }

    fun isScheduleNotification() : Boolean {
        val showPremiumAlaCarte = sharedPreferences.getBoolean("is_schedule_notification_enabled", false)
        logger.d(TAG, "showPremiumAlaCarte called with value $showPremiumAlaCarte")
        return showPremiumAlaCarte
    }

    fun setScheduleNotification(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("is_schedule_notification_enabled", value)
        }.apply()
        logger.d(TAG, "set showPremiumAlaCarte called with value $value")
    }

    /**
     * The init block runs as part of construction, so the IsLoggedIn migration has run before any
     * getter or setter on this instance is reached.
     */
    init {
        migrateIsUserLoggedInFlagToBoolean()
    }

    companion object {

        private const val TAG = "SpiritPrefHelper"

        /**
         * Lives on the companion so code holding only a SharedPreferences can read the environment
         * without an instance. Returns the constant whose name equals the stored string, or
         * BuildConfig.ENVIRONMENT_TYPE when the key is absent or matches no constant; the
         * preference is read again for each constant tested.
         */
        fun getEnvironmentType(sharedPreferences: SharedPreferences): EnvironmentType {
            return EnvironmentType.values().firstOrNull { environmentType ->
                val cached = sharedPreferences.getString("environment_type", null)
                cached != null && cached == environmentType.name
            } ?: BuildConfig.ENVIRONMENT_TYPE
        }

    }

}
