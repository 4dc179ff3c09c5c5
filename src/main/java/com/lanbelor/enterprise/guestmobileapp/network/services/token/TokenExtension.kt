package com.lanbelor.enterprise.guestmobileapp.network.services.token

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutV3TokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDto

/**
 * Fetches a token from the API.
 *
 * @param fetchTokenRequest The [FetchTokenRequestDto] data class instance containing the token request.
 * @return An [ApiResult] instance containing the [FetchTokenResponseDto] data class instance or an error.
 */
suspend fun SpiritClientService.getTokenInternal(fetchTokenRequest: FetchTokenRequestDto): ApiResult<FetchTokenResponseDto> {
    logger.d("SpiritClientService", "getToken called with fetchTokenRequest: $fetchTokenRequest")

    try {
        // Exceptions thrown by the call itself, such as network failures, reach the outer catch
        // and are converted to an ApiResult.
        val response = endPoint.fetchToken(fetchTokenRequest)
        logger.d("SpiritClientService", "getToken called with response: $response")

        try {
            return if (response.isSuccessful) {
                // A successful response with a null body throws here. The inner catch then routes
                // it through handleGenericException.
                ApiResult.Success(response.body()!!)
            } else {
                processResponseFailure(response)
            }
        } catch (exception: Exception) {
            return handleGenericException(exception)
        }
    } catch (exception: Exception) {
        return handleGenericException(exception)
    }
}


/**
 * Fetches a token from the API using Multi-Factor Authentication (MFA).
 *
 * This function sends a fetch token request to the API and returns the response.
 *
 * @param fetchTokenRequest The [FetchTokenRequestDto] object containing the request details.
 * @return An [ApiResult] object containing the response, which is either an [TokenResponseDto] instance
 * if the call was successful, or an error if the call failed.
 */
suspend fun SpiritClientService.getTokenInternalMFA(fetchTokenRequest: FetchTokenRequestDto): ApiResult<TokenResponseDto> {
    logger.d("SpiritClientService", "getToken called with fetchTokenRequest: $fetchTokenRequest")

    try {
        val response = endPoint.fetchTokenMFA(fetchTokenRequest)
        logger.d("SpiritClientService", "getToken called with response: $response")

        try {
            return if (response.isSuccessful) {
                // A null body on success throws and is handled by the inner catch, as in
                // getTokenInternal.
                ApiResult.Success(response.body()!!)
            } else {
                processResponseFailure(response)
            }
        } catch (exception: Exception) {
            return handleGenericException(exception)
        }
    } catch (exception: Exception) {
        return handleGenericException(exception)
    }
}


/**
 * Renews the authentication token and retries the original request if successful.
 *
 * @return An [ApiResult] instance containing the result of the original request, or the renewal error.
 */
suspend fun <T> SpiritClientService.renewToken(originalRequest: suspend () -> ApiResult<T>): ApiResult<T> {

    logger.d("SpiritClientService", "Triggering token renewal.")

    // The original request runs at most once, and only after a Success from the authenticator. A
    // failed renewal never retries.
    return when (val renewTokenResponse = authenticator.renewAuthenticationToken()) {
        ApiResult.ConnectionError -> ApiResult.ConnectionError

        is ApiResult.Error -> ApiResult.Error(exception = renewTokenResponse.exception)

        is ApiResult.Success -> originalRequest()
    }
}

/**
 * Verifies if an API response is due to an expired token and triggers token renewal if necessary.
 *
 * @param triggerOriginalRequest Whether to trigger token renewal on an expired token. Defaults to true.
 * @return The API response or the result of the token renewal.
 */
suspend fun <T> SpiritClientService.verifyTimeoutExceptionAndTriggerTokenRenewal(
    apiResponse: ApiResult<T>,
    triggerOriginalRequest: Boolean = true,
    originalRequest: suspend () -> ApiResult<T>
): ApiResult<T> {

    // Success and ConnectionError results are returned as-is. Only Error values are inspected for
    // an expired token.
    if (apiResponse !is ApiResult.Error) {
        return apiResponse
    }

    // Only UnauthorizedException and BookingTimeoutException lead to renewal. Every other error is
    // returned unchanged.
    if (apiResponse.exception is UnauthorizedException || apiResponse.exception is BookingTimeoutException) {
        return if (triggerOriginalRequest) {
            // Any exception thrown by the renewal or the retried request is wrapped as
            // ApiResult.Error instead of escaping the coroutine.
            try {
                renewToken(originalRequest)
            } catch (exception: Exception) {
                ApiResult.Error(exception = exception)
            }
        } else {
            // With triggerOriginalRequest false, an expired-token error is passed back without
            // renewing, so the caller decides what to do.
            return apiResponse
        }
    }

    return apiResponse
}


/**
 * Verifies if an API response is due to an expired token and triggers token renewal if necessary.
 *
 * @return The API response or the result of the token renewal.
 */
suspend fun <T> SpiritClientService.verifyTimeoutExceptionAndTriggerTokenRenewal(
    apiResponse: ApiResult<T>
): ApiResult<T> {

    if (apiResponse !is ApiResult.Error) {
        return apiResponse
    }

    if (apiResponse.exception is UnauthorizedException || apiResponse.exception is BookingTimeoutException) {
        return try {
            // The retry lambda returns the same failed apiResponse, so a successful renewal still
            // yields the original error. Re-running the request is left to the caller.
            renewToken(originalRequest = { apiResponse })
        } catch (exception: Exception) {
            ApiResult.Error(exception = exception)
        }
    }

    return apiResponse
}

/**
 * Fetches a token from the API.
 *
 * @param fetchTokenRequest The [PutV3TokenRequestDto] data class instance containing the token request.
 * @return An [ApiResult] instance containing the [FetchTokenResponseDto] data class instance or an error.
 */
suspend fun SpiritClientService.fetchV3Token(fetchTokenRequest: PutV3TokenRequestDto): ApiResult<FetchTokenResponseDto> {
    logger.d("SpiritClientService", "fetchV3Token called with fetchTokenRequest: $fetchTokenRequest")

    try {
        val response = endPoint.fetchV3Token(fetchTokenRequest)
        logger.d("SpiritClientService", "fetchV3Token called with response: $response")

        try {
            return if (response.isSuccessful) {
                // A null body on success throws and is handled by the inner catch, as in
                // getTokenInternal.
                ApiResult.Success(response.body()!!)
            } else {
                processResponseFailure(response)
            }
        } catch (exception: Exception) {
            return handleGenericException(exception)
        }
    } catch (exception: Exception) {
        return handleGenericException(exception)
    }
}
