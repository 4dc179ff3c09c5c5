/*
 * Base parser for deep links whose host names a routing key. Subclass init blocks call
 * processDeepLinkCommonInformation, which copies the query parameters, stores the path segments
 * and resolves the host to a RoutingKeyType. An unknown host makes it throw
 * InvalidDeepLinkStructureException. Subclasses then read their own fields from pathSegments.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.InvalidDeepLinkStructureException

open class SpiritDeepLink(private val deepLinkPathUri: Uri) : DeepLink(deepLinkType = DeepLinkType.SPIRIT) {

    enum class RoutingKeyType(val value: String) {
        MY_TRIPS("my-trips"),
        TRIP_DETAILS("trip-details"),
        CHECK_IN("check-in"),
        SEATS("seats"),
        BAGS("bags"),
        OPTIONS("options"),
        PUBLIC("public"),
        BUNDLE_UPSELL("bundle-upsell"),
        REDIRECT_TO_WEB("redirectToWeb");

        companion object {
            /**
             * Matches on the exact string, so "Seats" or "seat" returns null, as does a null host.
             */
            fun fromValue(value: String?): RoutingKeyType? {
                return if (value == null) {
                    null
                } else {
                    return values().find { it.value == value }
                }
            }
        }
    }

    //region Properties
    private val TAG: String = "SpiritDeepLink"

    var pathSegments: List<String> = emptyList()
        private set

    /**
     * Appended to, not replaced, so each call of processDeepLinkCommonInformation adds every pair
     * again.
     */
    protected var queryParameters: MutableList<Pair<String, Any>> = mutableListOf()
    /**
     * Unset until processDeepLinkCommonInformation succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var routingKeyType: RoutingKeyType
    //endregion

    //region Initialization
    init {
        logger.d(TAG, "init() called")
    }
    //endregion

    //region General Functions
    fun isPublicDeepLink(): Boolean = deepLinkPathUri.host == PUBLIC

    protected fun processDeepLinkCommonInformation() {
        logger.d(TAG, "processDeepLinkCommonInformation() called with deepLinkPath: $deepLinkPathUri")

        // queryParameterNames holds each name once and getQueryParameter returns the first value,
        // so for ?a=1&a=2 only a to 1 is kept.
        deepLinkPathUri.queryParameterNames.forEach { name ->
            deepLinkPathUri.getQueryParameter(name)?.let { value -> queryParameters.add(name to value) }
        }
        logger.d(TAG, "Identified query parameters for deepLinkPathUri: $deepLinkPathUri: queryParameters: $queryParameters")

        pathSegments = deepLinkPathUri.pathSegments
        logger.d(TAG, "Identified path segments for deepLinkPathUri: $deepLinkPathUri: pathSegments: $pathSegments")

        val type = RoutingKeyType.fromValue(deepLinkPathUri.host)
        if (type == null)
            throw InvalidDeepLinkStructureException("Invalid Routing Key Specified")

        routingKeyType = type.apply {
            logger.d(TAG, "Identified routingKeyType for Uri: $deepLinkPathUri: routingKeyType: $this")
        }
    }
    //endregion

    //region Public Functions and Computed Properties
    companion object {
        const val PUBLIC = "public"
    }
    //endregion
}
