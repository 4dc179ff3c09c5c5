package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import android.app.Application

import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.identity.Identity
import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.booking.FlightSearchInfo
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightSelectionInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.BeginCheckInInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginFailedError
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserLogoutData

import java.time.LocalDate

import unnamed.LocalDateTypeAdapter

/**
 * Sends app events to Adobe Experience Platform through the Edge extension. Each event's payload
 * is nested under the _spiritairlines key.
 */
class AdobeAnalyticsManager(application: Application, adobeKey: String) : IAdobeAnalyticsManager,
    IAnalyticsProvider {
    companion object {
        private const val EVENT_TYPE_KEY = "eventType"
        private const val SPIRIT_AIRLINES_KEY = "_spiritairlines"
        private const val TAG = "AdobeAnalyticsManager"
    }

    init {
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        MobileCore.setApplication(application)
        // Configuration with the app ID runs in the callback, only after every listed extension is
        // registered.
        MobileCore.registerExtensions(
            listOf(
                Edge.EXTENSION,
                Identity.EXTENSION,
                com.adobe.marketing.mobile.Identity.EXTENSION,
                Assurance.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
                UserProfile.EXTENSION,
                Target.EXTENSION
            )
        ) {
            // Configure your SDK
            MobileCore.configureWithAppID(adobeKey)
        }
    }

    /**
     * Sends an XDM event to Adobe Analytics based on the provided event type.
     *
     * @param eventType The type of the event (e.g., LOGIN, PURCHASE) that determines how the event data is transformed
     *                  into an analytics-compatible format.
     * @param data The data associated with the event. This can include various types of data related to the event (e.g., login data, purchase data).
     * @param T The type of the data argument.
     * @return Unit
     */
    override fun <T : Any> sendEvent(eventType: EventType, data: T) {
        // The event is converted to its analytics shape before it is flattened to a map. The final
        // XDM has the form {"eventType": ..., "_spiritairlines": {...}}.
        val analyticsData = createAnalyticsDataBasedOnEventType(eventType, data)
        val xdmData = mutableMapOf<String, Any>()
        val analyticsMap = parseToMap(analyticsData)

        xdmData[EVENT_TYPE_KEY] = eventType.value
        xdmData[SPIRIT_AIRLINES_KEY] = analyticsMap

        FS.log_d(TAG, "xdmData: $xdmData")
        Edge.sendEvent(
            ExperienceEvent.Builder().setXdmSchema(xdmData).build(), null
        )
    }

    override fun screenEvent(eventType: EventType, name: String) {
        // The eventType argument is ignored, and the name is always sent as SCREEN_VIEW.
        sendEvent(eventType = EventType.SCREEN_VIEW, data = name)
    }

    /**
     * Creates analytics data based on the provided event type and data.
     * Uses a `when` expression to map the event type to the corresponding
     * analytics helper, which processes and returns the analytics data.
     *
     * @param eventType The type of the event (e.g., LOGIN, LOGOUT, PURCHASE).
     * @param data The data associated with the event (e.g., login details, check-in details).
     * @param T The type of the data argument.
     * @return The analytics data, if available; otherwise, the original data.
     */
    private fun <T> createAnalyticsDataBasedOnEventType(eventType: EventType, data: T): Any? =
        when (eventType) {
            // In every branch, a payload of the wrong type is passed through unchanged and
            // serialized by Gson as it is.
            EventType.LOGIN -> {
                (data as? UserAccountData)?.let {
                    LoginAnalyticsHelper(userAccountData = it).loginAnalyticsData
                } ?: data
            }

            EventType.LOGOUT -> {
                (data as? UserLogoutData)?.let {
                    LogoutAnalyticsHelper(userLogoutData = it).logoutAnalyticsData
                } ?: data
            }

            EventType.SCREEN_VIEW -> {
                (data as? String)?.let {
                    ScreenViewAnalyticsHelper(name = it).screenViewData
                } ?: data
            }

            EventType.LOGIN_FAILED -> {
                (data as? LoginFailedError)?.let {
                    LoginFailedAnalyticsHelper(loginFailedError = it).loginFailedData
                } ?: data
            }

            EventType.CHECKIN_COMPLETE -> {
                (data as? CheckInCompletionAnalyticsData)?.let {
                    // The signed-in user is looked up at send time, so the event reflects whoever
                    // is logged in then.
                    CheckInCompleteAnalyticsHelper(
                        checkInCompletionAnalyticsData = it
                    ).checkInCompletionAnalyticsData
                        .copy(user_account = userAccountAnalyticsData)
                } ?: data
            }

            EventType.BEGIN_CHECKIN -> {
                (data as? BeginCheckInInfo)?.let {
                    BeginCheckinAnalyticsHelper(beginCheckinInfo = it).beginCheckInAnalyticsData
                        .copy(user_account = userAccountAnalyticsData)
                } ?: data
            }

            EventType.FLIGHT_SEARCH -> {
                (data as? FlightSearchInfo)?.let {
                    FlightSearchAnalyticsHelper(flightSearchInfo = it).flightSearchData
                        .copy(user_account = userAccountAnalyticsData)
                } ?: data
            }

            EventType.PURCHASE -> {
                (data as? PurchaseAnalyticsInfo)?.let {
                    PurchaseAnalyticsHelper(purchaseAnalyticsInfo = it).purchaseAnalyticsData
                        .copy(user_account = userAccountAnalyticsData)
                } ?: data
            }

            EventType.SELECT_ITEM -> {
                (data as? FlightSelectionInfo)?.let {
                    FlightSelectionAnalyticsHelper(flightSelectionInfo = it).flightSelectionAnalyticsData
                } ?: data
            }

            EventType.DEEP_LINK -> {
                (data as? DeepLinkAnalyticsData)?.let {
                    DeepLinkAnalyticsHelper(deepLinkAnalyticsData = it).deepLinkAnalyticsData
                } ?: data
            }

            EventType.VIEW_COMPONENT,
            EventType.SELECT_COMPONENT -> {
                (data as? ViewSelectComponentData)?.let {
                    ViewSelectComponentAnalyticsHelper(component = it).viewSelectComponentAnalyticsData
                } ?: data
            }

            // These events are sent as given, so callers must pass data already in its final
            // analytics shape.
            EventType.BEGIN_CHECKOUT, EventType.ADD_TO_CART, EventType.REMOVE_FROM_CART, EventType.ADD_PAYMENT_INFO -> {
                data
            }

            EventType.ACCOUNT_CREATE -> {
                (data as? UserAccountData)?.let {
                    RegisterUserAnalyticsHelper(userAccountData = it).registerUserAnalyticsData
                } ?: data
            }
        }

    /**
     * Converts the given data to a map, parsing it as JSON if it is a string
     * and serializing it with Gson otherwise.
     *
     * Cleans the map to ensure it is safe for analytics.
     *
     * @param data The data to be parsed, which can be a JSON string.
     * @return A cleaned map representation of the data.
     */
    private fun parseToMap(data: Any?): Map<String, Any> {
        val map = when (data) {
            is String -> parseJsonStringToMap(data)  // explicitly handle pre-stringified input
            else -> convertAnyToMap(data)                // convert normally
        }

        // Blank, null and empty values are removed from the map, and keys are lowercased.
        return cleanMap(map)
    }


    /**
     * Parses a JSON string into a map.
     *
     * If the JSON string is blank or invalid, an empty map is returned.
     *
     * @param jsonString The JSON string to be parsed.
     * @return A map representation of the JSON string.
     */
    private fun parseJsonStringToMap(jsonString: String): Map<String, Any> {
        // Blank input skips parsing and yields an empty map.
        if (jsonString.isBlank()) {
            return emptyMap()
        }
        return try {
            val element = JsonParser.parseString(jsonString)
            // The JsonElement is run back through Gson so nested objects become plain maps and
            // lists. A top-level value that is not an object, such as "hello", fails and yields an
            // empty map.
            convertAnyToMap(element)  // convert JsonElement properly
        } catch (e: JsonSyntaxException) {
            // With malformed JSON the event is still sent, but with an empty payload.
            emptyMap()
        }
    }


    /**
     * Converts any object to a map using Gson.
     *
     * If serialization fails, an empty map is returned.
     *
     * @param data The object to be converted to a map.
     * @return A map representation of the object.
     */
    private fun convertAnyToMap(data: Any?): Map<String, Any> {
        return try {
            // LocalDate fields are serialized through LocalDateTypeAdapter.
            val gson = GsonBuilder()
                .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
                .create()

            val jsonString = gson.toJson(data)
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // Gson's default Object handling turns every number into a Double, so 3 becomes 3.0.
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            // Any failure yields an empty map, so sending never throws from here.
            emptyMap()
        }
    }

    /**
     * Cleans a map by removing null values, blank strings, and empty collections.
     *
     * Converts string values to lowercase where appropriate.
     *
     * @param map The map to be cleaned.
     * @return A cleaned map with non-null, non-blank, and non-empty values.
     */
    private fun cleanMap(map: Map<String, Any?>): Map<String, Any> {
        return map.mapNotNull { (key, rawValue) ->
            val value = rawValue ?: return@mapNotNull null

            val cleanedValue: Any? = when (value) {
                is String -> {
                    // Blank strings are dropped, so their keys never reach analytics.
                    if (value.isBlank()) null
                    else {
                        // Convert to lowercase unless key is in the excluded list
                        if (shouldLowerCaseKeys(key)) value.lowercase() else value
                    }
                }

                is Map<*, *> -> {
                    // Entries with non-String keys are discarded before recursing.
                    @Suppress("UNCHECKED_CAST")
                    val cleaned = cleanMap(value.filterKeys { it is String } as Map<String, Any?>)
                    // A nested map left empty after cleaning is dropped together with its key.
                    if (cleaned.isEmpty()) null else cleaned
                }

                is Collection<*> -> {
                    val cleanedCollection = value.mapNotNull {
                        when (it) {
                            is Map<*, *> -> {
                                @Suppress("UNCHECKED_CAST")
                                val cleaned =
                                    cleanMap(it.filterKeys { key -> key is String } as Map<String, Any?>)
                                if (cleaned.isEmpty()) null else cleaned
                            }

                            is String -> if (it.isBlank()) null else if (shouldLowerCaseKeys(key)) it.lowercase() else it
                            else -> it
                        }
                    }
                    // A collection that is empty only after cleaning is also dropped.
                    if (cleanedCollection.isEmpty()) null else cleanedCollection
                }

                else -> value
            }

            // Keys are always lowercased, but the exclusion check uses the original key. If two
            // keys differ only in case, toMap keeps the later one.
            cleanedValue?.let { key.lowercase() to it }
        }.toMap()
    }

    /**
     * Analytics data for the currently signed-in user account.
     *
     * Retrieved from the application's authentication manager.
     *
     * @return The user account analytics data.
     */
    private val userAccountAnalyticsData: UserDataForAnalytics
        get() = SpiritMobileApplication.getInstance().authenticationManager.userAccountDataForAnalytics

    /**
     * List of keys whose values should NOT be lowercased.
     * These keys are checked with `contains`, so partial matches are allowed.
     */
    private val excludedKeysForLowercasing: List<String>
        get() = listOf(
            "account_created",
            "account_updated",
            "timestamp",
            "date",
            "_date"
        )

    /**
     * Determines whether the string value stored under the given key should be lowercased.
     */
    private fun shouldLowerCaseKeys(key: String?): Boolean {
        // The match is a case-insensitive substring test. For example, "departure_date" and
        // "account_created" keep their case, while "payment_method" is lowercased. A null key is
        // always treated as not lowercased.
        return key != null && excludedKeysForLowercasing.none { keyPart ->
            key.contains(keyPart, ignoreCase = true)
        }
    }
}
