/*
 * Posts a return-date request as a cold flow. Each collection logs the call, emits Loading, maps
 * the request to its DTO, calls the data source once, and then emits one outcome translated from
 * the ApiResult. The whole body runs on the injected dispatcher, which is IO unless another one is
 * passed in.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.returnDate

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IReturnDateDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDateRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ReturnDateRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val returnDateDataSource: IReturnDateDataSource,
) : IReturnDateRepository {

    override fun postReturnDate(returnDateRequestInfo: ReturnDateRequestInfo): Flow<ObjResult<Boolean>> {
        return flow {
            logger.d(TAG, "postReturnDate called with request ")
            // Loading is emitted before the network call, so on every collection collectors
            // receive it first.
            emit(ObjResult.Loading)
            val request = returnDateRequestInfo.toDto()
            when (val objResult = returnDateDataSource.postReturnDate(request)) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "postReturnDate success: $objResult")
                    // Success carries only true; the response is logged but not passed on to
                    // collectors.
                    emit(ObjResult.Success(true))
                }

                is ApiResult.Error -> {
                    logger.e(TAG, objResult.exception, "Error while postReturnDate : $objResult")
                    emit(ObjResult.Error(objResult.exception))
                }
            }
        }.flowOn(dispatcher)
    }

    companion object {
        private const val TAG = "ReturnDateRepository"
    }
}
