/*
 * Implements the temporary stay repository by wrapping each data source call in a flow that emits
 * Loading, then one result translated from ApiResult into ObjResult. Request and response models
 * pass through the mappers in the sibling file. flowOn moves the logging, network call and mapping
 * onto the injected dispatcher. Nothing is cached, so each collection runs the call again.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IPassengerTemporaryStayDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PassengerTemporaryStayRepository(
    private val logger: ILogger,
    private val temporaryStayDataSource: IPassengerTemporaryStayDataSource,
    private val coroutineDispatcher: CoroutineDispatcher
) : IPassengerTemporaryStayRepository {

    override fun updatePassengerTemporaryStay(tempStayAddress: PassengerTemporaryStayRequestInfo): Flow<ObjResult<Boolean>> =
        flow {
            logger.d(TAG, "updatePassengerTemporaryStay()")
            // Emitted before the call so collectors can show progress while the data source
            // suspends; the outcome follows as the next value.
            emit(ObjResult.Loading)

            val result = temporaryStayDataSource.postPassengerTemporaryStay(
                tempStayAddress.toPassengerTemporaryStayRequestDto()
            )

            // The when has no else branch, so it must cover every ApiResult subtype; any body from
            // a successful post is ignored and reduced to true.
            val statusResult = when (result) {
                is ApiResult.ConnectionError -> ObjResult.ConnectionError
                is ApiResult.Error -> ObjResult.Error(result.exception)
                is ApiResult.Success -> ObjResult.Success(true)
            }
            logger.d(TAG, "updatePassengerTemporaryStay() called with result: $statusResult")
            emit(statusResult)
        }.flowOn(coroutineDispatcher)

    override fun getPassengerTemporaryStay(paxKey: String): Flow<ObjResult<TempStayResponseInfo>> =
        flow {
            logger.d(TAG, "getPassengerTemporaryStay()")
            emit(ObjResult.Loading)

            val result = temporaryStayDataSource.getPassengerTemporaryStay(paxKey)

            // Same translation as the update, except a success carries the mapped response rather
            // than a flag.
            val tempStayResponse = when (result) {
                is ApiResult.ConnectionError -> ObjResult.ConnectionError
                is ApiResult.Error -> ObjResult.Error(result.exception)
                is ApiResult.Success -> ObjResult.Success(result.data!!.toTempStayResponseInfo())
            }

            logger.d(TAG, "getPassengerTemporaryStay() called with result: $tempStayResponse")
            emit(tempStayResponse)
        }.flowOn(coroutineDispatcher)

    companion object {
        const val TAG = "TemporaryStayRepository"
    }
}
