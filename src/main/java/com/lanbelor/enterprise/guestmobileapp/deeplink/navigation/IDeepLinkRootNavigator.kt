/*
 * Declares the screens a deep link can open, for whatever hosts the app's top-level navigation.
 * Trip details, check-in, bags and seats take a
 * TripDetailsWrapperHelper.TripDetailsWrapperResponse. Check-in, bags and seats also take their
 * parsed link. Account, book-your-trip and events take only their public link type. Flight status
 * and options take nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.navigation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TripDetailsWrapperHelper
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.BagsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.CheckInDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.RedirectToWebDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.BookYourTripPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.EventsPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink

interface IDeepLinkRootNavigator {
    /**
     * Every flag defaults to false, so a caller passes only the condition that sends the user back
     * to the trip list.
     */
    fun navigateToMyTrips(
        invalidTripResponseError: Boolean = false,
        cancelledTrip: Boolean = false,
        noActiveTrip: Boolean = false,
        checkingWindowTimeClosed: Boolean = false,
    )

    fun navigateToTripDetails(response: TripDetailsWrapperHelper.TripDetailsWrapperResponse)

    fun navigateToCheckIn(
        response: TripDetailsWrapperHelper.TripDetailsWrapperResponse,
        checkInDeepLink: CheckInDeepLink,
    )

    fun navigateToAccount(myAccountPublicDeepLink: MyAccountPublicDeepLink)

    fun navigateToBookYourTrip(bookYourTripPublicDeepLink: BookYourTripPublicDeepLink)

    fun navigateToFlightStatus()

    fun navigateToOptions()

    fun navigateToBags(
        response: TripDetailsWrapperHelper.TripDetailsWrapperResponse,
        bagsDeepLink: BagsDeepLink,
    )

    fun navigateToSeats(
        response: TripDetailsWrapperHelper.TripDetailsWrapperResponse,
        checkInDeepLink: SeatsDeepLink,
    )

    fun navigateToEvents(eventsPublicDeepLink: EventsPublicDeepLink)

    /**
     * The link's redirectURL is the value of its first query parameter, and may be empty.
     */
    fun redirectToWeb(redirectToWebDeepLink: RedirectToWebDeepLink)
}
