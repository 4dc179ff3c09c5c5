/*
 * Sends a DR fee selection for a journey through the data source and reports progress as a cold
 * flow of ObjResult values. Each collection first emits Loading, then one result mapped from the
 * ApiResult. ConnectionError passes through, Error keeps its exception, and any Success becomes
 * Success(true) without its response data. The work runs on the dispatcher passed to the
 * constructor, which is IO by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.drsubmission

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IDrSubmissionDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DrSubmissionRepository constructor(
    private val logger: ILogger,
    private val drSubmissionDataSource: IDrSubmissionDataSource,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDrSubmissionRepository {

    /**
     * {@inheritDoc}
     */
    override fun submitDrFeeSelection(
        journeyKey: String,
        applyTax: Boolean
    ): Flow<ObjResult<Boolean>> {
        return flow {
            logger.d(
                TAG, "submitDrFeeSelection() called with " +
                        "journeyKey: $journeyKey and applyTax: $applyTax"
            )
            // Emitted before the request so that collectors can show progress while the call
            // suspends.
            emit(ObjResult.Loading)
            when (
                val result: ApiResult<Any?> =
                    drSubmissionDataSource.submitDrSelection(journeyKey, applyTax)
            ) {
                ApiResult.ConnectionError -> ObjResult.ConnectionError
                is ApiResult.Error -> ObjResult.Error(result.exception)
                is ApiResult.Success -> ObjResult.Success(true)
            }.also { objResult ->
                logger.d(TAG, "submitDrFeeSelection() called with result: $objResult")
                emit(objResult)
            }
        }.flowOn(coroutineDispatcher)
    }

    companion object {
        const val TAG = "DrSubmissionRepository"
    }
}
