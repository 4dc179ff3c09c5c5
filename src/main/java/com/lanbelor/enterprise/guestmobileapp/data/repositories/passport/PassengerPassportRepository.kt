/*
 * Turns passport update and creation requests into flows. Each method logs its inputs, emits
 * Loading, converts the request model into network DTOs and calls the data source. It then
 * translates the ApiResult into one final ObjResult. Success carries only true, and the response
 * payload is not passed on. The flows are cold, so nothing is sent until a collector subscribes,
 * and each new collection sends the request again.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passport

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IPassengerPassportDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportNameRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportName
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportResidencyRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PassengerPassportRepository(
    private val logger: ILogger,
    private val passengerPassportDataSource: IPassengerPassportDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IPassengerPassportRepository {
    companion object {
        private const val TAG = "PassengerPassportRepository"
    }

    override fun updateAdultPassportDocumentInfo(
        passengerKey: String?,
        travelDocumentKey: String?,
        requestModel: PassportResidencyRequestInfo
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "updateAdultPassportDocumentInfo() called with $passengerKey, $travelDocumentKey and  $requestModel")

        // Emitted before the network call so collectors can show progress; on a normal run a
        // collector sees exactly two values, Loading followed by one outcome.
        emit(ObjResult.Loading)
        // Both keys must be non-null when the flow is collected; otherwise the assertion throws
        // after Loading has already been emitted, and the flow ends with that exception rather
        // than an ObjResult.
        val result = passengerPassportDataSource.updateAdultPassengerPassportInfo(
            passengerKey!!,
            travelDocumentKey!!,
            toPassportResidencyDto(requestModel)
        )

        // Each ApiResult case maps to its ObjResult counterpart; Error passes its exception
        // through so the caller can inspect the cause.
        when(result) {
            is ApiResult.Error -> emit(ObjResult.Error(result.exception))
            ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
            is ApiResult.Success -> emit(ObjResult.Success(true))
        }
        logger.d(TAG, "updateAdultPassportDocumentInfo() called with result: ${Unit}")
    }.flowOn(dispatcher)

    override fun updateInfantPassportDocumentInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestInfo
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "updateInfantPassportDocumentInfo() called with $passengerKey, $travelDocumentKey and  $requestModel")
        emit(ObjResult.Loading)

        // Unlike the adult method, the keys are already non-null, so they are passed through
        // without any assertion.
        val result = passengerPassportDataSource.updateInfantPassengerPassportInfo(
            passengerKey,
            travelDocumentKey,
            toPassportResidencyDto(requestModel)
        )

        when(result) {
            is ApiResult.Error -> emit(ObjResult.Error(result.exception))
            ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
            is ApiResult.Success -> emit(ObjResult.Success(true))
        }
        logger.d(TAG, "updateInfantPassportDocumentInfo() called with result: ${Unit}")
    }.flowOn(dispatcher)

    override fun postInfantPassport(
        passengerKey: String,
        requestModel: PassportResidencyRequestInfo
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "postInfantPassport() called with $passengerKey and  $requestModel")
        emit(ObjResult.Loading)

        // Creating a document needs no travel document key, since the server has no existing
        // document to address yet.
        val result = passengerPassportDataSource.postInfantPassengerPassportInfo(
            passengerKey,
            toPassportResidencyDto(requestModel)
        )

        when(result) {
            is ApiResult.Error -> emit(ObjResult.Error(result.exception))
            ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
            is ApiResult.Success -> emit(ObjResult.Success(true))
        }
        logger.d(TAG, "postInfantPassport() called with result: ${Unit}")
    }.flowOn(dispatcher)

    /**
     * Arguments are passed by position, so their order must match the DTO constructor's parameter
     * order; a null name stays null rather than becoming an empty name DTO.
     */
    private fun toPassportResidencyDto(requestModel: PassportResidencyRequestInfo) =
        PassportResidencyRequestDto(
            requestModel.name?.let { toNameDtoRequest(it) },
            requestModel.documentTypeCode,
            requestModel.expirationDate,
            requestModel.number,
            requestModel.issuedByCode,
            requestModel.issuedDate,
            requestModel.birthCountry,
            requestModel.nationality,
            requestModel.dateOfBirth,
            requestModel.gender,
        )

    /**
     * Also positional, in the order first, suffix, last, middle, title; if this order and the
     * DTO's parameter order disagree while the types agree, name parts are swapped without a
     * compile error.
     */
    private fun toNameDtoRequest(name: PassportName) = PassportNameRequestDto(
        name.first,
        name.suffix,
        name.last,
        name.middle,
        name.title
    )
}
