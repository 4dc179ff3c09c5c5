/*
 * Turns a raw deep-link string into a typed DeepLink wrapped in ObjResult. handleDeepLink checks
 * the string against the prefix of each supported entry's type. For each match it decides from the
 * host whether the link is public, then hands the parsed Uri to one of two routers. The public
 * router needs at least one path segment and picks a public link class from the routing key read
 * from the whole Uri; the other router picks a class from the Uri host alone. Failures come back
 * as ObjResult.Error rather than being thrown: an unsupported string, an unknown routing key, an
 * empty public path, or any exception raised while processing.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.BagsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.CheckInDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.MyTripsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.OptionsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.RedirectToWebDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.TripDetailsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.BookYourTripPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.EventsPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.FlightStatusPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.SpiritPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Only each entry's deepLinkType is consulted when matching, so the list decides which prefixes
 * are accepted; being a data class, equality compares the logger and the list.
 */
data class DeepLinkResolver(
    val logger: ILogger,
    val supportedDeepLinks: List<DeepLink>) : IDeepLinkResolver {

    /**
     * Handles a deep link given a deeplink path.
     * @param deepLinkPath the deeplink path. This looks like "blahblah://blahblah".
     * @return the result of the deeplink creation. If this fails, there will be an error returned.
     */
    override fun handleDeepLink(deepLinkPath: String) : ObjResult<DeepLink> {
        logger.d(TAG, "handleDeepLink() called with deepLinkPath: $deepLinkPath")
        // Stays null until some entry matches; a null here at the end means no entry's prefix
        // matched.
        var result: ObjResult<DeepLink>? = null

        // The loop never stops early, so every matching entry is processed and the last one's
        // result wins; two entries of the same type both run and yield the same outcome.
        supportedDeepLinks.forEach { deepLink ->
            if (deepLink.deepLinkType.supportsDeepLinkPath(deepLinkPath)) {
                logger.d(TAG, "There was a deepLink: $deepLink found that supports uri: $deepLinkPath")

                // The catch is per entry, so a failure becomes an Error result instead of
                // escaping, though a later matching entry can still overwrite it.
                try {
                    val isPublicLink = deepLink.deepLinkType.isPublicLink(deepLinkPath)
                    val uri = Uri.parse(deepLinkPath)

                    // Process link
                    when (deepLink.deepLinkType) {
                        // A new DeepLinkType needs its own branch here to produce a result.
                        DeepLinkType.SPIRIT -> {
                            result = if (isPublicLink) {
                                processPublicSpiritDeepLink(uri)
                            } else {
                                processSpiritDeepLink(uri)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    logger.e(TAG, exception, "Exception detected when processing the Deeplink.")
                    result = ObjResult.Error(exception)
                }
            }
        }

        return result ?: ObjResult.Error(DeepLinkNotSupportedException("DeepLink not supported."))
    }


    private fun processPublicSpiritDeepLink(deepLinkPathUri: Uri): ObjResult<DeepLink> {
        logger.d(TAG,"processPublicSpiritDeepLink() called with deepLinkPathUri: $deepLinkPathUri")
        if (deepLinkPathUri.pathSegments.isEmpty()) {
            return ObjResult.Error(InvalidDeepLinkStructureException("Invalid Public DeepLink Structure."))
        }
        // Takes the whole Uri, unlike the non-public router, which passes only the host.
        val publicDeepLinkRoutingType = SpiritPublicDeepLink.PublicRoutingKeyType.fromValue(deepLinkPathUri)

        // check routing key. breaks down the path into specific logic of return deeplink.
        val result = when (publicDeepLinkRoutingType) {
            // Each recognised public key wraps the same Uri in its own class; any other key yields
            // an InvalidDeepLinkStructureException error.
            SpiritPublicDeepLink.PublicRoutingKeyType.ACCOUNT -> ObjResult.Success(MyAccountPublicDeepLink(deepLinkPathUri))
            SpiritPublicDeepLink.PublicRoutingKeyType.BOOK_YOUR_TRIP -> ObjResult.Success(BookYourTripPublicDeepLink(deepLinkPathUri))
            SpiritPublicDeepLink.PublicRoutingKeyType.FLIGHT_STATUS -> ObjResult.Success(FlightStatusPublicDeepLink(deepLinkPathUri))
            SpiritPublicDeepLink.PublicRoutingKeyType.EVENTS -> ObjResult.Success(EventsPublicDeepLink(deepLinkPathUri))
            else -> ObjResult.Error(InvalidDeepLinkStructureException("Invalid Public DeepLink routingKeyType: $publicDeepLinkRoutingType"))
        }

        logger.d(TAG, "processPublicSpiritDeepLink() called with result: $result")
        return result
    }

    private fun processSpiritDeepLink(deepLinkPathUri: Uri): ObjResult<DeepLink> {
        logger.d(TAG, "processSpiritDeepLink() called with deepLinkPathUri: $deepLinkPathUri")
        val spiritDeepLinkRoutingKeyType = SpiritDeepLink.RoutingKeyType.fromValue(deepLinkPathUri.host)

        // check routing key. breaks down the path into specific logic of return deeplink.
        val result = when (spiritDeepLinkRoutingKeyType) {
            // A key not listed below yields DeepLinkNotSupportedException, not the structure error
            // that the public router returns.
            SpiritDeepLink.RoutingKeyType.MY_TRIPS -> ObjResult.Success(MyTripsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.TRIP_DETAILS -> ObjResult.Success(TripDetailsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.BAGS -> ObjResult.Success(BagsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.CHECK_IN -> ObjResult.Success(CheckInDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.SEATS -> ObjResult.Success(SeatsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.OPTIONS -> ObjResult.Success(OptionsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.BUNDLE_UPSELL -> ObjResult.Success(SeatsDeepLink(deepLinkPathUri))
            SpiritDeepLink.RoutingKeyType.REDIRECT_TO_WEB -> ObjResult.Success(RedirectToWebDeepLink(deepLinkPathUri))
            else -> ObjResult.Error(DeepLinkNotSupportedException("Invalid DeepLink routingKeyType: $spiritDeepLinkRoutingKeyType"))
        }

        logger.d(TAG, "processSpiritDeepLink() called with result: $result")
        return result
    }

    companion object {
        /**
         * Tag for every log line this class writes.
         */
        private const val TAG = "DeepLinkResolver"
    }
}
