/*
 * Sends a health waiver accept or decline for a journey to the data source and reports the outcome
 * as a flow of ObjResult states. Each method turns the HealthWaiverRequestInfo into a request DTO,
 * makes one data source call, and maps the ApiResult to ObjResult, emitting Loading first and then
 * one final state. Both flows are cold, so the call runs only when a collector subscribes and runs
 * again for each new collection.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.healthwaiver

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IHealthWaiverDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HealthWaiverRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HealthWaiverRepository(
    val logger: ILogger,
    val dispatcher: CoroutineDispatcher,
    private val healthWaiverDataSource: IHealthWaiverDataSource
): IHealthWaiverRepository {
    /**
     * Emits Loading, then ConnectionError, Error with the exception, or Success(true). The
     * response content is not passed on, so true only marks that the call succeeded.
     */
    override fun healthAcknowledgeAccept(healthWaiverRequestInfo: HealthWaiverRequestInfo): Flow<ObjResult<Boolean>> {
        return flow {
            logger.d(TAG, "healthAcknowledgeAccept called")
            emit(ObjResult.Loading)

            when (val result = healthWaiverDataSource.healthAcknowledgeAccept(healthWaiverRequestInfo.toHealthWaiverRequestDto())) {
                is ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while healthAcknowledgeAccept $result")
                    emit(ObjResult.Error(result.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "healthAcknowledgeAccept result $result")
                    emit(ObjResult.Success(true))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Uses the same mapping and order of emissions as the accept path and differs only in the data
     * source call and the log text.
     */
    override fun healthAcknowledgeDecline(healthWaiverRequestInfo: HealthWaiverRequestInfo): Flow<ObjResult<Boolean>> {
        return flow {
            logger.d(TAG, "healthAcknowledgeDecline called")
            emit(ObjResult.Loading)

            when (val result = healthWaiverDataSource.healthAcknowledgeDecline(healthWaiverRequestInfo.toHealthWaiverRequestDto())) {
                is ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while healthAcknowledgeDecline $result")
                    emit(ObjResult.Error(result.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "healthAcknowledgeDecline result $result")
                    emit(ObjResult.Success(true))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * The request DTO is built from journeyKey alone.
     */
    private fun HealthWaiverRequestInfo.toHealthWaiverRequestDto(): HealthWaiverRequestDto =
        HealthWaiverRequestDto(
            journeyKey = journeyKey
        )

    companion object {
        private const val TAG = "HealthWaiverRepository"
    }

}
