/*
 * Turns check-in network calls into flows of ObjResult states: each public flow emits Loading
 * first, then one outcome mapped from an ApiResult. atCheckInAttempted calls the client service
 * directly, while updateTravelerDocumentInfo collects performDocumentsUpdate, which sends one
 * passenger's document requests through the data source in list order. The network work runs on
 * the injected dispatcher, IO by default, but the logging onEach placed after flowOn runs in the
 * collector's context.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ICheckInDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportResidencyRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach

class CheckInRepository(
    private val logger: ILogger,
    private val service: IClientService,
    private val dataSource: ICheckInDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ICheckInRepository {

    override fun atCheckInAttempted(journeyKey: String): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "atCheckInAttempted() called")

        // Loading goes out before the request, so collectors see it even if the call fails.
        emit(ObjResult.Loading)

        when (val flightCheckInResult = service.sendAtCheckInAttempted(journeyKey)) {
            // Any Success payload is dropped; callers only learn that the call succeeded.
            ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
            is ApiResult.Success -> emit(ObjResult.Success(true))
            is ApiResult.Error -> emit(ObjResult.Error((flightCheckInResult.exception)))
        }
    }.flowOn(dispatcher)
        .onEach { result ->
            logger.d(TAG, "atCheckInAttempted() called with result: $result")
        }

    // Only the result of the last document update decides the emitted outcome
    override fun updateTravelerDocumentInfo(
        passengersToUpdate: PassengerTravelerDocumentsToUpdate
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "updateTravelerDocumentInfo() called with $passengersToUpdate")
        emit(ObjResult.Loading)

        // last() collects every emission, so all requests run before one outcome is chosen: with
        // three requests where the first fails and the third succeeds, Success(true) is emitted.
        // With an empty requestList, last() throws NoSuchElementException after Loading has been
        // emitted.
        val updateResults = performDocumentsUpdate(
            passengersToUpdate.passengerKey,
            passengersToUpdate.requestList
        ).last()

        when (updateResults) {
            ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
            is ApiResult.Error -> emit(ObjResult.Error(updateResults.exception))
            is ApiResult.Success -> emit(ObjResult.Success(true))
        }
    }.flowOn(dispatcher).onEach { result ->
        logger.d(TAG, "updateTravelerDocumentInfo() called with result: $result")
    }

    fun performDocumentsUpdate(
        passengerKey: String,
        documentUpdates: List<PassportResidencyRequestInfo>
    ): Flow<ApiResult<BaseResponse>> = flow {
        // The flow is cold, so nothing is sent until it is collected; requests go out one at a
        // time, and an error result does not stop the later ones.
        for (documentUpdate in documentUpdates) {
            val updateDocumentsInfoRequest = documentUpdate.toPassportResidencyDto()
            val updateTravelerDocumentsResult = dataSource.updatePassengerDocumentsInfo(
                passengerKey,
                updateDocumentsInfoRequest
            )
            emit(updateTravelerDocumentsResult)
        }
    }

    /**
     * Groups together passenger documents to be updated by its key
     *
     * @param passengerKey the key for the passenger to be updated
     * @param requestList the list of requests to be applied to the passenger key
     */
    data class PassengerTravelerDocumentsToUpdate(
        val passengerKey: String,
        val requestList: List<PassportResidencyRequestInfo>
    )

    companion object {
        /**
         * Shared by both flows' debug logs.
         */
        private const val TAG = "CheckInRepository"
    }

}
