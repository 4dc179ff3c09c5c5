/*
 * Reads the query of a book-your-trip link into flight search fields and packs them into one
 * SearchParameters value. Construction does all the parsing: the init block fills the private
 * fields, clears a past start date, and picks the trip type. searchParameters then takes a
 * snapshot of those fields the first time it is read.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.utils.isPastDate

data class BookYourTripPublicDeepLink(val publicDeepLinkPath: Uri) : SpiritPublicDeepLink(publicDeepLinkPath) {

    companion object {
        private const val TAG = "BookYourTripPublicDeepLink"

        const val BOOK_YOUR_TRIP_DEEP_LINK_DATA = "BookYourTripPublicDeepLink"
    }

    /**
     * These fields are declared above the init block so their initializers run first; otherwise
     * the defaults would overwrite the values that parsing writes.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var origin: String? = null
    private var destination: String? = null
    private var promoCode = ""
    private var tripType = "one way"

    /**
     * Lazy, so the value is built after construction and holds the cleaned fields rather than the
     * defaults.
     */
    val searchParameters: SearchParameters by lazy {
        SearchParameters(origin, destination, startDate, endDate, promoCode, tripType)
    }

    init {
        logger.d(TAG, "init() called")
        processDeepLinkCommonInformation()
        processDeepLinkInformation()
    }

    private fun processDeepLinkInformation() {
        logger.d(TAG, "BookYourTripPublicDeepLink.processDeepLinkInformation()")

        // Unknown parameter names are ignored, and a repeated name keeps its last value.
        for (param in queryParameters) {
            when (param.first) {
                "startDate" -> startDate = param.second.toString()

                "endDate" -> endDate = param.second.toString()

                "destination" -> destination = param.second.toString()

                "origin" -> origin = param.second.toString()

                "promoCode" -> promoCode = param.second.toString()
            }
        }

        if (startDate != null && (startDate?.isPastDate() == true)) {
            // A start date in the past is dropped together with the end date.
            startDate = null
            endDate = null
        }

        // The trip type stays one way only when there is a current start date and no end date; a
        // missing start or a past one gives round trip.
        if (startDate == null) {
            tripType = "round trip"
        }

        if (endDate != null) {
            tripType = "round trip"
        }

    }
}
