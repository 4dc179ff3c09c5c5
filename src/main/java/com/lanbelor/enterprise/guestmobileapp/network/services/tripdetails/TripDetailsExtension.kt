package com.lanbelor.enterprise.guestmobileapp.network.services.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 *  Receives a request to fetch Trip Details from API
 *
 * @param requestModel Request body to be sent to API Server
 * @return [ApiResult]
 * */
internal suspend fun SpiritClientService.validateAndExecuteTripDetails(
    requestModel: TripDetailsDtoRequest
): ApiResult<TripDetailsResponseDto> {
    logger.d(
        "SpiritClientService",
        "retrieveTripDetails() called"
    )
    return try {
        executeApiAndVerifyErrors(requestModel)
    } catch (e: Exception) {
        // Also covers exceptions raised during the retry.
        handleGenericException(e)
    }
}

/**
 * Executes Trip Details API and checks for possible token renewal triggering if applies.
 * @param requestModel Request body to be sent to API Server
 * */
@Suppress("UNCHECKED_CAST")
private suspend fun SpiritClientService.executeApiAndVerifyErrors(
    requestModel: TripDetailsDtoRequest
): ApiResult<TripDetailsResponseDto> {
    val requestDetailsApiRequestResult = requestTripsDetailsInternal(requestModel)
    // The retry lambda repeats the same request with the same body. The cast is unchecked, so a
    // type mismatch would surface only where the value is read.
    return verifyTimeoutExceptionAndTriggerTokenRenewal(
        apiResponse = requestDetailsApiRequestResult,
        originalRequest = {
            requestTripsDetailsInternal(requestModel)
        }
    ) as ApiResult<TripDetailsResponseDto>
}

/**
 * Executes the [trip details][TripDetailsResponseDto] API.
 *
 * @param requestModel Request body to be sent to API Server
 * @return [ApiResult]
 * */
private suspend fun SpiritClientService.requestTripsDetailsInternal(
    requestModel: TripDetailsDtoRequest
): ApiResult<TripDetailsResponseDto> {
    return with(endPoint.fetchTripDetails(requestModel)) {
        if (isSuccessful) {
            logger.d("SpiritClientService", "requestTripsDetailsInternal() called with response: $this")

            // A successful HTTP status is still treated as a failure when the body reports errors.
            if (doesResponseContainErrors(body())) {
                logger.d(
                    "SpiritClientService",
                    "There were some errors identified on " +
                            "requestTripsDetailsInternal response."
                )
                processResponseFailure(this)
            } else {
                // If body() is null this throws, and the catch in validateAndExecuteTripDetails
                // turns that into its result.
                ApiResult.Success(body()!!)
            }
        } else {
            processResponseFailure(this)
        }
    }
}

// region Internals
/**
 * Splits date to show on check-in process and returns the first part.
 * */
private fun String.getDateToShowOnCheckInFlowAfterSplit(formattedUTCDate: String): String {
    // With no "—" the split yields the whole string, so the whole text is returned; "A—B" returns
    // "A".
    val tokens = split("—")
    return UtilityMethods.getSafeString(if(tokens.isNotEmpty()) tokens[0] else formattedUTCDate)
}

/**
 * Returns the date to show on check-in, taken from the first item on [segments],
 * or [formattedUTCDate] when none is available.
 * */
internal fun TripDetailsInfoEntity.getDateToShowOnCheckInFlow(formattedUTCDate: String): String {
    // Empty segments, or a null flightInfo or aircraftType on the first segment, fall back to
    // formattedUTCDate.
    return if (segments.isEmpty())
        formattedUTCDate
    else
        segments[0].flightInfo?.aircraftType?.getDateToShowOnCheckInFlowAfterSplit(formattedUTCDate)
            ?: formattedUTCDate
}
// endregion
