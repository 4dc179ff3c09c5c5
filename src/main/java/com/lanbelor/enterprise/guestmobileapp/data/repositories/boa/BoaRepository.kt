/*
 * Wraps the client service's two endpoints as cold flows that emit Loading and then one ObjResult,
 * and exposes fixed URL and domain sets plus a stored preference flag. getBoaParameters makes one
 * request and maps its DTO to a domain object. getBoaApplicationCompletionStatus hands off to
 * boaStatusChecker, which polls until the status settles, errors or runs out of attempts. Both
 * flows run their upstream work on the injected dispatcher, which defaults to Dispatchers.IO and
 * can be replaced in tests.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boa

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaStatusInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaParametersResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatus
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BoaRepository(
    private val logger: ILogger,
    private val service: IClientService,
    private val prefHelper: SpiritPrefHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IBoaRepository {

    /**
     * Built by a custom getter, so each read creates a fresh set rather than reusing one instance.
     */
    override val boaExternalUrls: Set<String>
        get() = setOf(
            "https://secure.opinionlab.com/ccc01/comment_card_d.asp",
            "https://www.bankofamerica.com/privacy/overview.go",
            "https://www.bankofamerica.com/help/equalhousing_popup.go",
            "https://www.bankofamerica.com/information/supported-browsers/",
            "https://www.bankofamerica.com/content/documents/privacy/us-consumer-privacy-notice-en.pdf"
        )

    /**
     * Union of every external URL with four more entries, and it also rebuilds both sets on each
     * read.
     */
    override val boaWhiteListedUrls: Set<String>
        get() = boaExternalUrls + setOf(
            BOA_PROD_URL,
            "auth-ecomm-lle-helix.ecnp.bankofamerica.com",
            "https://tags.tiqcdn.com/",
            "https://testdata.coremetrics.com/"
        )

    /**
     * Unlike the two sets above, this one is created once, when the instance is created.
     */
    override val boaWebViewDomain: Set<String> = setOf(".bankofamerica.com")

    /**
     * also logs the preference value and returns it unchanged.
     */
    override fun isBoaIceShownWithForce(): Boolean = prefHelper.isBoaIceShownWithForce().also {
        logger.d(TAG, "isBoaIceShownWithForce.get() called with result: $it")
    }

    /**
     * Cold flow: the request runs only when the flow is collected, and runs again on each new
     * collection. It emits Loading first, then exactly one terminal value matching the ApiResult
     * branch.
     */
    override suspend fun getBoaParameters(): Flow<ObjResult<BoaParametersInfo>> = flow {
        logger.d(TAG, "getBoaParameters() called")
        emit(ObjResult.Loading)
        when (val requestResult = service.getBoaParameters()) {
            ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                logger.e(TAG, requestResult.exception, "Error  getBoaParameters: $requestResult")
                emit(ObjResult.Error(requestResult.exception))
            }
            is ApiResult.Success -> {
                logger.d(TAG, "Get getBoaParameters success: $requestResult")
                emit(ObjResult.Success(requestResult.data!!.toBoaParametersInfo()))
            }
        }
    }.flowOn(dispatcher)

    /**
     * Not suspend, unlike getBoaParameters; the polling and its delays happen inside the flow when
     * it is collected, so the caller sees Loading until the checker returns.
     */
    override fun getBoaApplicationCompletionStatus(
        boaUniqueSessionToken: String
    ): Flow<ObjResult<BoaStatusInfo>> = flow {
        logger.d(TAG, "getBoaApplicationCompletionStatus() called")
        emit(ObjResult.Loading)
        val result = boaStatusChecker(boaUniqueSessionToken)
        // Maps the checker's ApiResult one to one onto ObjResult; a timeout or a null status
        // arrives here as ApiResult.Error.
        val mappedResult = when (result) {
            ApiResult.ConnectionError -> ObjResult.ConnectionError
            is ApiResult.Error -> ObjResult.Error(result.exception)
            is ApiResult.Success -> ObjResult.Success(result.data!!.toBoaStatusInfo())
        }
        logger.d(TAG, "getBoaApplicationCompletionStatus() called with result: $mappedResult")
        emit(mappedResult)
    }.flowOn(dispatcher)

    /**
     * Polls the status endpoint while it reports Processing. Since retryAttempt starts at 1 and
     * the loop runs while it is below 6, at most five calls are made. Five Processing replies in a
     * row give about 10 seconds of delay, and the last delay is followed directly by the timeout
     * error. Declined or Accepted returns that Success, and any error returns at once without a
     * retry.
     */
    private suspend fun boaStatusChecker(
        boaUniqueSessionToken: String
    ): ApiResult<BoaStatusResponseDto> {
        logger.d(TAG, "boaStatusChecker() called")
        var retryAttempt = 1
        do {
            logger.d(TAG, "service.getBoaProcessCompletionStatus(...) called with retryAttempt: $retryAttempt")
            val result = service.getBoaProcessCompletionStatus(
                BoaStatusRequestDto(boaUniqueSessionToken)
            )
            logger.d(TAG, "service.getBoaProcessCompletionStatus(...) called with result: $result")

            @Suppress("IMPLICIT_CAST_TO_ANY")
            when (result) {
                is ApiResult.Error,
                ApiResult.ConnectionError -> return result
                is ApiResult.Success -> {
                    when (result.data!!.boaDataDto.status) {
                        BoaStatus.Declined,
                        BoaStatus.Accepted -> {
                            logger.d(
                                TAG,
                                "boaStatusChecker loop completed. Proceeding to return final " +
                                    "getBoaProcessCompletionStatus() value: $result"
                            )
                            return result
                        }
                        BoaStatus.Processing -> {
                            // call again after 2 seconds
                            delay(BOA_STATUS_BETWEEN_CALL_TIMER_MIL)
                            logger.d(TAG, "Boa Completion Status is still Processing. Proceeding with while")
                            // Continue with while loop
                        }
                        // A missing status is not retried and becomes an Error with a message-less
                        // exception.
                        null -> {
                            val exception = Exception()
                            return ApiResult.Error(exception)
                        }
                    }
                }
            }
            retryAttempt++
        } while (retryAttempt < BOA_STATUS_CALLS_RETRY)

        val exception = Exception("Timeout attempting to get Boa Status")
        return ApiResult.Error(exception)
    }

    /**
     * Arguments are passed by position, so their order must match BoaParametersInfo's constructor
     * parameters.
     */
    private fun BoaParametersResponseDto.toBoaParametersInfo() = BoaParametersInfo(
        requestPayload,
        requestHashValue,
        genericVariables,
        returnToken
    )

    private fun BoaStatusResponseDto.toBoaStatusInfo() = BoaStatusInfo(
        boaDataDto.status
    )

    companion object {
        private const val TAG = "BoaRepository"
        private const val BOA_PROD_URL = "https://secure.bankofamerica.com/"
        private const val BOA_STATUS_BETWEEN_CALL_TIMER_MIL = 2_000L
        // Loop bound, not the call count: with the counter starting at 1, it allows five calls.
        private const val BOA_STATUS_CALLS_RETRY = 6
    }
}
