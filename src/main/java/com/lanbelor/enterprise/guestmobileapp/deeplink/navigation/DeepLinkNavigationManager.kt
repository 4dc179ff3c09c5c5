/*
 * Routes incoming deep links to screens through an IDeepLinkRootNavigator. navigateToDeepLink
 * picks a handler by deep link type. Public links and web redirects go straight to the navigator.
 * Trip links first copy their booking identifiers into the shared TripDetailsWrapperHelper, then
 * collect its booking data flow and choose a destination from each result. Failed lookups and
 * unusable trips send the user to My Trips with flags that give the reason. The helper's fields
 * must be set before retrieveBookingDataBasedOnDeepLink is called, and exceptions raised while
 * handling are reported to Dynatrace.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.navigation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TripDetailsWrapperHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TripDetailsWrapperHelper.TripDetailsWrapperResponse
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.BagsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.CheckInDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.MyTripsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.OptionsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.RedirectToWebDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.TripDetailsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.BookYourTripPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.EventsPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.FlightStatusPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Holds no navigation state of its own: all booking state lives in the injected
 * tripDetailsWrapperHelper, and every destination is reached through the navigator passed into
 * each call.
 */
internal class DeepLinkNavigationManager(
    private val logger: ILogger,
    private val tripDetailsWrapperHelper: TripDetailsWrapperHelper,
    private val dynatraceManager: IDynatraceManager,
) :
    IDeepLinkNavigationManager {
    companion object {
        private const val TAG = "DeepLinkNavigationManager"
        /**
         * Attribute key under which the failing deep link's toString() is attached to the
         * Dynatrace error report.
         */
        private const val CURRENT_DEEP_LINK = "current_deep_link"
    }

    /**
     * Suspends until the selected handler finishes, including any booking lookup it collects, so
     * the caller resumes only after navigation has been decided or the error has been reported.
     */
    override suspend fun navigateToDeepLink(rootNavigator: IDeepLinkRootNavigator, deepLink: DeepLink) {
        logger.d(TAG, "navigateToDeepLink() called with deepLink: $deepLink")
        // The whole dispatch runs inside a flow so that flowOn can move it to the main dispatcher.
        // Navigator calls made here and in nested onEach blocks then run on the main dispatcher,
        // because onEach runs in the context of the collector.
        flow<Unit> {
            // Each branch checks the runtime type. A DeepLink subtype with no branch is logged as
            // a warning and nothing is navigated.
            when (deepLink) {
                is MyTripsDeepLink -> navigateToMyTrips(rootNavigator, deepLink)
                is BagsDeepLink -> navigateToBags(rootNavigator, deepLink)
                is CheckInDeepLink -> navigateToCheckIn(rootNavigator, deepLink)
                is TripDetailsDeepLink -> navigateToTripDetails(rootNavigator, deepLink)
                is SeatsDeepLink -> navigateToSeats(rootNavigator, deepLink)
                is OptionsDeepLink -> navigateToOptions(rootNavigator, deepLink)
                is MyAccountPublicDeepLink -> navigateToMyAccountPublicDeepLink(rootNavigator, deepLink)
                is BookYourTripPublicDeepLink -> navigateToBookYourTripPublicDeepLink(rootNavigator, deepLink)
                is FlightStatusPublicDeepLink -> navigateToFlightStatusPublicDeepLink(rootNavigator, deepLink)
                is EventsPublicDeepLink -> navigateToEventsPublicDeepLink(rootNavigator, deepLink)
                is RedirectToWebDeepLink -> redirectToWeb(rootNavigator, deepLink)
                else -> logger.w(
                    TAG,
                    "Unhandled event for DeepLink type: ${deepLink::class}"
                )
            }
        }.flowOn(Dispatchers.Main)
            .catch {
                // The exception is reported under the action name "deep-link-android" and is not
                // rethrown, so a failing deep link ends quietly for the caller once it has been
                // reported.
                dynatraceManager.reportSingleActionError(
                    "deep-link-android",
                    it,
                    mapOf(CURRENT_DEEP_LINK to deepLink.toString())
                )
            }
            .collect()
    }

    /**
     * The flight status link's own data is used only in the log message; the navigator is called
     * with no arguments.
     */
    private fun navigateToFlightStatusPublicDeepLink(
        rootNavigator: IDeepLinkRootNavigator,
        flightStatusPublicDeepLink: FlightStatusPublicDeepLink
    ) {
        logger.d(
            TAG,
            "navigateToFlightStatusPublicDeepLink() called with rootNavigator: $rootNavigator and deepLink:$flightStatusPublicDeepLink"
        )
        rootNavigator.navigateToFlightStatus()
    }

    private fun navigateToBookYourTripPublicDeepLink(
        rootNavigator: IDeepLinkRootNavigator,
        bookYourTripPublicDeepLink: BookYourTripPublicDeepLink
    ) {
        logger.d(
            TAG,
            "navigateToBookYourTripPublicDeepLink() called with rootNavigator: $rootNavigator and deepLink:$bookYourTripPublicDeepLink"
        )
        // The link is passed through unchanged, so any parameters it carries are read by the
        // navigator, not here.
        rootNavigator.navigateToBookYourTrip(bookYourTripPublicDeepLink)
    }

    private fun navigateToMyAccountPublicDeepLink(
        rootNavigator: IDeepLinkRootNavigator,
        accountPublicDeepLink: MyAccountPublicDeepLink
    ) {
        // Unlike the other handlers, this log line leaves out the deep link and the navigator.
        logger.d(TAG, "navigateToMyAccountPublicDeepLink()")
        rootNavigator.navigateToAccount(accountPublicDeepLink)
    }

    /**
     * Differs from the other trip handlers: it checks the response flags directly instead of
     * isTripValid(), and it sends a cancelled booking to trip details rather than to My Trips.
     */
    private suspend fun navigateToOptions(
        rootNavigator: IDeepLinkRootNavigator,
        optionsDeepLink: OptionsDeepLink,
    ) {
        logger.d(
            TAG,
            "navigateToOptions() called with optionsDeepLink: $optionsDeepLink and rootActivity: $rootNavigator"
        )
        // These four assignments must happen before retrieveBookingDataBasedOnDeepLink(), which is
        // called on the same helper. Origin and destination are not set here; only
        // navigateToTripDetails assigns them.
        tripDetailsWrapperHelper.recordLocator = optionsDeepLink.recordLocator
        tripDetailsWrapperHelper.lastName = optionsDeepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = optionsDeepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = optionsDeepLink.segmentIndex

        // collect() keeps the handler suspended until the helper's flow completes, and each
        // emitted result passes through the when below.
        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                // The when has no else branch, so any result that matches none of these cases is
                // ignored. ConnectionError and Loading are compared by equality, while Error and
                // Success are matched by type.
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        // Both a connection failure and an error result land on My Trips with
                        // invalidTripResponseError set to true.
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    // Loading triggers no navigation; the handler waits for the next emission.
                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        // The helper's processed response information is cleared before any
                        // navigation from a successful result.
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        // The cancelled check comes first. For example, data with cancelledPnr =
                        // true and noActiveTrip = true goes to trip details, not to My Trips.
                        if (result.data.cancelledPnr) {
                            handleOptionsNavigationWithACancelledTrip(
                                rootNavigator, result.data
                            )
                        } else if (result.data.noActiveTrip || result.data.errorRetrievingTrip || result.data.checkingWindowClosed) {
                            // cancelledPnr is known to be false at this point, so
                            // handleInvalidTripDetailsResponse will skip its first branch and pick
                            // among the other three flags.
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        } else {
                            // This is reached only when none of the four flags is set.
                            handleOptionsSuccessTripScenario(rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    /**
     * Passes the full response so the trip details screen can show the cancelled booking.
     */
    private fun handleOptionsNavigationWithACancelledTrip(
        rootNavigator: IDeepLinkRootNavigator, response: TripDetailsWrapperResponse
    ) {
        logger.d(
            TAG, "handleOptionsNavigationWithACancelledTrip() called with rootNavigator: $rootNavigator"
        )
        rootNavigator.navigateToTripDetails(response)
    }

    private fun handleOptionsSuccessTripScenario(
        rootNavigator: IDeepLinkRootNavigator,
    ) {
        logger.d(TAG, "handleOptionsSuccessTripScenario() called with rootNavigator: $rootNavigator")
        rootNavigator.navigateToOptions()
    }

    /**
     * A default link leaves the helper fields unchanged and skips the lookup entirely; any other
     * link looks up the booking and checks it with isTripValid().
     */
    private suspend fun navigateToMyTrips(
        rootNavigator: IDeepLinkRootNavigator, myTripsDeepLink: MyTripsDeepLink
    ) {
        logger.d(
            TAG, "navigateToMyTrips() called with myTripsDeepLink: $myTripsDeepLink and rootActivity: $rootNavigator"
        )
        if (myTripsDeepLink.isDefault) {
            logger.d(TAG, "Default my-trips deep link found. Refreshing root activity.")
            // The nested flow only moves this navigator call onto the main dispatcher. The return
            // that follows keeps the default link from falling into the booking lookup below.
            flow<Unit> {
                handleMyTripsSuccessTripScenario(rootNavigator)
            }.flowOn(Dispatchers.Main)
                .collect()
            return
        }
        tripDetailsWrapperHelper.recordLocator = myTripsDeepLink.recordLocator
        tripDetailsWrapperHelper.lastName = myTripsDeepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = myTripsDeepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = myTripsDeepLink.segmentIndex

        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        // Valid trips go to plain My Trips. Invalid ones are sorted by flag in
                        // handleInvalidTripDetailsResponse.
                        if (result.data.isTripValid()) {
                            handleMyTripsSuccessTripScenario(rootNavigator)
                        } else {
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    /**
     * Calls the flag overload with every flag left at false, which gives plain My Trips with no
     * error state.
     */
    private fun handleMyTripsSuccessTripScenario(
        rootNavigator: IDeepLinkRootNavigator,
    ) {
        navigateToMyTrips(rootNavigator = rootNavigator)
    }

    /**
     * Used for ConnectionError and Error results; it sends the same flag as
     * handleTripRetrievingError.
     */
    private fun handleInvalidTripResponseScenario(rootNavigator: IDeepLinkRootNavigator) {
        navigateToMyTrips(rootNavigator, invalidTripResponseError = true)
    }

    private fun handleCancelledPnrScenario(rootNavigator: IDeepLinkRootNavigator) {
        navigateToMyTrips(rootNavigator, cancelledTrip = true)
    }

    /**
     * Used when the response's errorRetrievingTrip flag is set; the navigator gets the same
     * invalidTripResponseError flag as for a failed lookup.
     */
    private fun handleTripRetrievingError(rootNavigator: IDeepLinkRootNavigator) {
        navigateToMyTrips(rootNavigator, invalidTripResponseError = true)
    }

    private fun handleNoActiveTripScenario(rootNavigator: IDeepLinkRootNavigator) {
        navigateToMyTrips(rootNavigator, noActiveTrip = true)
    }

    private fun handleCheckingWindowTimeClosed(rootNavigator: IDeepLinkRootNavigator) {
        navigateToMyTrips(rootNavigator, checkingWindowTimeClosed = true)
    }

    /**
     * Shared endpoint for every My Trips navigation. The flags are passed positionally, so the
     * order here (invalid, cancelled, no active trip, check-in window closed) must match the
     * navigator method's parameter order.
     */
    private fun navigateToMyTrips(
        rootNavigator: IDeepLinkRootNavigator,
        invalidTripResponseError: Boolean = false,
        cancelledTrip: Boolean = false,
        noActiveTrip: Boolean = false,
        checkingWindowTimeClosed: Boolean = false
    ) {
        logger.d(
            TAG,
            "navigateToMyTrips() called with rootNavigator: $rootNavigator invalidTripResponseError: $invalidTripResponseError, cancelledTrip: $cancelledTrip, noActiveTrip: $noActiveTrip,checkingWindowTimeClosed: $checkingWindowTimeClosed"
        )
        rootNavigator.navigateToMyTrips(
            invalidTripResponseError, cancelledTrip, noActiveTrip, checkingWindowTimeClosed
        )
    }

    /**
     * Follows the same lookup pattern as check-in: set the identifiers, collect the results, and
     * on success route by isTripValid().
     */
    private suspend fun navigateToBags(
        rootNavigator: IDeepLinkRootNavigator, deepLink: BagsDeepLink
    ) {
        logger.d(
            TAG, "navigateToBags() called with rootActivity: $rootNavigator and deepLink: $deepLink"
        )
        tripDetailsWrapperHelper.recordLocator = deepLink.recordLocator
        tripDetailsWrapperHelper.lastName = deepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = deepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = deepLink.segmentIndex

        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        if (result.data.isTripValid()) {
                            // The original deep link is passed along with the response so the bags
                            // screen receives both the booking data and the link's own parameters.
                            handleMyBagsSuccessScenario(rootNavigator, result.data, deepLink)
                        } else {
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    private fun handleMyBagsSuccessScenario(
        rootNavigator: IDeepLinkRootNavigator,
        tripDetailsWrapperResponse: TripDetailsWrapperResponse,
        bagsDeepLink: BagsDeepLink
    ) {
        logger.d(TAG, "handleMyBagsSuccessScenario() with rootActivity: $rootNavigator")
        // Passes the response first and the deep link second, as the navigator's navigateToBags
        // expects.
        rootNavigator.navigateToBags(
            tripDetailsWrapperResponse, bagsDeepLink
        )
    }

    /**
     * Same lookup pattern as bags; a valid trip goes to check-in with both the response and the
     * original link.
     */
    private suspend fun navigateToCheckIn(
        rootNavigator: IDeepLinkRootNavigator, checkInDeepLink: CheckInDeepLink
    ) {
        logger.d(
            TAG,
            "navigateToCheckIn called with rootNavigator: $rootNavigator and deepLink: $checkInDeepLink"
        )
        tripDetailsWrapperHelper.recordLocator = checkInDeepLink.recordLocator
        tripDetailsWrapperHelper.lastName = checkInDeepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = checkInDeepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = checkInDeepLink.segmentIndex

        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        if (result.data.isTripValid()) {
                            handleCheckInSuccessTripScenario(
                                rootNavigator, result.data, checkInDeepLink
                            )
                        } else {
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    /**
     * Checks the flags in a fixed order: cancelled, then no active trip, then check-in window
     * closed, then retrieval error. Only the first flag set is acted on. For example, noActiveTrip
     * = true with checkingWindowClosed = true calls the navigator with only noActiveTrip set. If
     * none of the four flags is set, no navigation happens.
     */
    private fun handleInvalidTripDetailsResponse(
        result: TripDetailsWrapperResponse, rootNavigator: IDeepLinkRootNavigator
    ) {
        if (result.cancelledPnr) {
            handleCancelledPnrScenario(rootNavigator)
        } else if (result.noActiveTrip) {
            handleNoActiveTripScenario(rootNavigator)
        } else if (result.checkingWindowClosed) {
            handleCheckingWindowTimeClosed(rootNavigator)
        } else if (result.errorRetrievingTrip) {
            handleTripRetrievingError(rootNavigator)
        }
    }

    private fun handleCheckInSuccessTripScenario(
        rootNavigator: IDeepLinkRootNavigator,
        tripDetailsWrapperResponse: TripDetailsWrapperResponse,
        checkInDeepLink: CheckInDeepLink
    ) {
        logger.d(
            TAG, "handleCheckInSuccessTripScenario() called with rootNavigator: $rootNavigator"
        )
        // Both the booking response and the check-in link go to the navigator.
        rootNavigator.navigateToCheckIn(tripDetailsWrapperResponse, checkInDeepLink)
    }

    /**
     * The only handler that also copies origin and destination into the helper before the lookup.
     */
    private suspend fun navigateToTripDetails(
        rootNavigator: IDeepLinkRootNavigator, tripDetailsDeepLink: TripDetailsDeepLink
    ) {
        logger.d(
            TAG,
            "navigateToTripDetails called with rootNavigator: $rootNavigator and tripDetailsDeepLink: $tripDetailsDeepLink"
        )
        tripDetailsWrapperHelper.recordLocator = tripDetailsDeepLink.recordLocator
        tripDetailsWrapperHelper.lastName = tripDetailsDeepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = tripDetailsDeepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = tripDetailsDeepLink.segmentIndex
        // Origin and destination are set alongside the four identifiers, before
        // retrieveBookingDataBasedOnDeepLink() reads the helper.
        tripDetailsWrapperHelper.origin = tripDetailsDeepLink.origin
        tripDetailsWrapperHelper.destination = tripDetailsDeepLink.destination
        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        if (result.data.isTripValid()) {
                            // Only the response is forwarded here; the trip details link itself is
                            // not passed to the navigator.
                            handleTripDetailsSuccessTripScenario(rootNavigator, result.data)
                        } else {
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    private fun handleTripDetailsSuccessTripScenario(
        rootNavigator: IDeepLinkRootNavigator,
        response: TripDetailsWrapperResponse,
    ) {
        logger.d(
            TAG, "handleTripDetailsSuccessTripScenario called with rootNavigator: $rootNavigator"
        )
        rootNavigator.navigateToTripDetails(response)
    }

    /**
     * Adds an isNrsaPax() check on top of isTripValid() before opening seats.
     */
    private suspend fun navigateToSeats(
        rootNavigator: IDeepLinkRootNavigator, seatsDeepLink: SeatsDeepLink
    ) {
        logger.d(
            TAG,
            "navigateToSeats called with rootNavigator: $rootNavigator and seatsDeepLink: $seatsDeepLink"
        )
        tripDetailsWrapperHelper.recordLocator = seatsDeepLink.recordLocator
        tripDetailsWrapperHelper.lastName = seatsDeepLink.lastName
        tripDetailsWrapperHelper.journeyIndex = seatsDeepLink.journeyIndex
        tripDetailsWrapperHelper.segmentIndex = seatsDeepLink.segmentIndex

        tripDetailsWrapperHelper.retrieveBookingDataBasedOnDeepLink()
            .onEach { result ->
                logger.d(
                    TAG,
                    "retrieveBookingDataBasedOnDeepLink().onEach() called with result: $result"
                )
                when {
                    result == ObjResult.ConnectionError || result is ObjResult.Error -> {
                        handleInvalidTripResponseScenario(rootNavigator)
                    }

                    result == ObjResult.Loading -> {}
                    result is ObjResult.Success -> {
                        tripDetailsWrapperHelper.clearProcessedTripResponseInformation()
                        // A valid trip with isNrsaPax() true takes the else branch. If none of the
                        // four flags is set on that response, handleInvalidTripDetailsResponse
                        // navigates nowhere.
                        if (result.data.isTripValid() && !result.data.isNrsaPax()) {
                            handleSeatsSuccessTripScenario(rootNavigator, result.data, seatsDeepLink)
                        } else {
                            handleInvalidTripDetailsResponse(result.data, rootNavigator)
                        }
                    }
                }
            }
            .collect()
    }

    private fun handleSeatsSuccessTripScenario(
        rootNavigator: IDeepLinkRootNavigator,
        response: TripDetailsWrapperResponse,
        seatsDeepLink: SeatsDeepLink
    ) {
        logger.d(
            TAG, "handleSeatsSuccessTripScenario called with rootNavigator: $rootNavigator"
        )
        // Passes the response together with the seats link, mirroring the bags and check-in
        // handlers.
        rootNavigator.navigateToSeats(response, seatsDeepLink)
    }

    /**
     * Forwards the link without logging or any booking lookup.
     */
    private fun navigateToEventsPublicDeepLink(
        rootNavigator: IDeepLinkRootNavigator,
        eventsPublicDeepLink: EventsPublicDeepLink
    ) {
        rootNavigator.navigateToEvents(eventsPublicDeepLink)
    }

    /**
     * Forwards the link to the navigator's redirectToWeb without logging or any booking lookup.
     */
    private fun redirectToWeb(
        rootNavigator: IDeepLinkRootNavigator,
        redirectToWebDeepLink: RedirectToWebDeepLink
    ) {
        rootNavigator.redirectToWeb(redirectToWebDeepLink)
    }
}
