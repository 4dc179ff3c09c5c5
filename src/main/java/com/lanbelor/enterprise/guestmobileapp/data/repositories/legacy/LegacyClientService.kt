/*
 * Fetches legacy trip details and commits a booking through two suspend extensions on
 * SpiritClientService, each returning an ApiResult that wraps the raw ResponseBody. Each public
 * entry logs its arguments, delegates to a private overload of executeApiAndVerifyErrors, and
 * turns any thrown Exception into a result through handleGenericException. Each executor calls an
 * internal function that hits endPoint. On a BookingTimeoutException or UnauthorizedException
 * error, the executor renews the token through authenticator; only the trip path retries after
 * renewal.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import okhttp3.ResponseBody

/**
 * Get Trip Details
 */
suspend fun SpiritClientService.getTripDetails(recordLocator: String, lastName: String): ApiResult<ResponseBody> {
    // The record locator and last name go into the debug log unmasked.
    logger.d("SpiritClientService", "SpiritClientService.getTripDetails extension called: with recordLocator: $recordLocator and $lastName")

    // Anything thrown below, including by the endpoint call or by the non-null assertion on the
    // body, becomes a result here instead of reaching the caller.
    return try {
        executeApiAndVerifyErrors(recordLocator, lastName)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

/**
 * This overload is chosen by its two String parameters; the commit flow has its own overload
 * taking a ReceivedByRequest.
 */
private suspend fun SpiritClientService.executeApiAndVerifyErrors(recordLocator: String, lastName: String): ApiResult<ResponseBody> {
    val apiResult = internalGetTripDetails(recordLocator, lastName)
    // Success and ConnectionError pass straight through; only an Error result is inspected
    // further.
    if (apiResult !is ApiResult.Error) return apiResult

    val shouldReauthenticate = apiResult.exception is BookingTimeoutException || apiResult.exception is UnauthorizedException
    // Error results with any other exception type are returned without touching the token.
    if (!shouldReauthenticate) return apiResult

    // On a booking timeout or unauthorized error, renew the authentication token.
    // A failed renewal is returned as is; a successful one retries the request.
    when (val authenticationResult = authenticator.renewAuthenticationToken()) {
        is ApiResult.Error -> return ApiResult.Error(authenticationResult.exception)
        // A connection failure during renewal replaces the original error with ConnectionError.
        ApiResult.ConnectionError -> return ApiResult.ConnectionError
        is ApiResult.Success -> {}
    }

    // This is a single retry: a second timeout or unauthorized error is returned as is, with no
    // further renewal.
    return internalGetTripDetails(recordLocator, lastName)
}

/**
 * A successful response with a null body makes the non-null assertion throw, and getTripDetails
 * catches it.
 */
private suspend fun SpiritClientService.internalGetTripDetails(recordLocator: String, lastName: String): ApiResult<ResponseBody> {
    val getResponse = endPoint.getLegacyTripsDetail(recordLocator, lastName)
    logger.d("SpiritClientService", "SpiritClientService.internalGetTripDetails() called with response: $getResponse")

    return if (getResponse.isSuccessful) {
        logger.d("SpiritClientService", "SpiritClientService.internalGetTripDetails() called with response: $getResponse")
        ApiResult.Success(getResponse.body()!!)
    } else {
        // Non-successful responses are mapped by processResponseFailure, whose Error exceptions
        // are what the re-authentication check inspects.
        processResponseFailure(getResponse)
    }
}


/**
 * Commit Booking Request Flow
 */
suspend fun SpiritClientService.performCommitBookingRequest(receivedByRequest: ReceivedByRequest): ApiResult<ResponseBody> {
    logger.d("SpiritClientService", "SpiritClientService.commitBookingRequest extension called: with receivedByRequest: $receivedByRequest")

    return try {
        executeApiAndVerifyErrors(receivedByRequest)
    } catch (exception: Exception) {
        // Failures are mapped the same way as in the trip flow.
        handleGenericException(exception)
    }
}

/**
 * The commit is sent at most once, so a renewal only prepares the token for a later call.
 */
private suspend fun SpiritClientService.executeApiAndVerifyErrors(receivedByRequest: ReceivedByRequest): ApiResult<ResponseBody> {
    // First attempt the booking request
    val bookingResult = internalCommitBookingRequest(receivedByRequest)
    if (bookingResult !is ApiResult.Error) return bookingResult

    // Check if the error requires re-authentication
    val shouldReauthenticate = bookingResult.exception is BookingTimeoutException ||
            bookingResult.exception is UnauthorizedException

    if (!shouldReauthenticate) return bookingResult

    // On a booking timeout or unauthorized error, renew the authentication token.
    // A failed renewal is returned as is; after a successful one the original
    // error is returned without retrying the commit.
    when (val authResult = authenticator.renewAuthenticationToken()) {
        is ApiResult.Success -> return bookingResult
        is ApiResult.Error -> return ApiResult.Error(authResult.exception)
        // A connection failure during renewal replaces the booking error with ConnectionError.
        ApiResult.ConnectionError -> return ApiResult.ConnectionError
    }
}

/**
 * This mirrors internalGetTripDetails but posts the ReceivedByRequest to legacyCommitBooking.
 */
private suspend fun SpiritClientService.internalCommitBookingRequest(receivedByRequest: ReceivedByRequest): ApiResult<ResponseBody> {
    val getResponse = endPoint.legacyCommitBooking(receivedByRequest)
    logger.d("SpiritClientService", "SpiritClientService.internalCommitBookingRequest() called with response: $getResponse")

    return if (getResponse.isSuccessful) {
        logger.d("SpiritClientService", "SpiritClientService.internalCommitBookingRequest() called with response: $getResponse")
        // A null body on success throws here and is caught by performCommitBookingRequest.
        ApiResult.Success(getResponse.body()!!)
    } else {
        processResponseFailure(getResponse)
    }
}
