/*
 * Fetches special service details as a cold flow: each collection emits Loading, calls the data
 * source once with the converted request, and then emits one terminal state mapped from the API
 * result.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ISpecialRequestDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SpecialRequestRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher,
    private val specialRequestDataSource: ISpecialRequestDataSource,
) : ISpecialRequestRepository {
    /**
     * Nothing runs until the returned flow is collected, and every new collector repeats the
     * data-source call.
     */
    override fun getSpecialRequest(requestInfo: SpecialServiceAssistRequestInfo): Flow<ObjResult<SpecialServicesResponseInfo>> {
        // flowOn below moves this whole block, including the data-source call and mapping, onto
        // the injected dispatcher, while the collector keeps its own context.
        return flow {
            logger.d(TAG, "getSpecialRequest called")
            emit(ObjResult.Loading)
            val requestDto: SpecialServiceAssistRequestDto = requestInfo.toSpecialServiceRequestDto()
            // Suspends until the data source answers; nothing here catches exceptions, so any
            // thrown exception propagates to the collector.
            val result =
                specialRequestDataSource.getSpecialServiceRequest(requestDto)
            when (result) {
                is ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while getSpecialRequest $result")
                    emit(ObjResult.Error(result.exception))
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "getSpecialRequest result $result")
                    // The payload is cast to the response DTO before mapping, so a payload of
                    // another type throws ClassCastException inside the flow.
                    emit(
                        ObjResult.Success(
                            (result.data as SpecialServicesResponseDto).toSpecialServicesResponseInfo()
                        )
                    )
                }
            }
        }.flowOn(dispatcher)
    }

    companion object {
        private const val TAG = "SpecialRequestRepository"
    }
}
