/*
 * Turns the booking data source's ApiResult replies into cold flows of ObjResult for callers. Each
 * of the three operations logs, emits Loading, makes one data-source call, then emits one outcome:
 * ConnectionError, Error with the exception, or Success with a mapped payload. Nothing runs until
 * a flow is collected, and each collection repeats the call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.booking

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IBookingDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.toBookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateBookingRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidatedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher defaults to Dispatchers.IO; passing another, such as a test dispatcher, changes
 * where every flow body and data-source call runs.
 */
class BookingRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bookingDataSource: IBookingDataSource
): IBookingRepository {

    companion object {
        private const val TAG = "BookingRepository"
    }

    override fun getBookingInState(): Flow<ObjResult<BookingResponse>> {
        return flow {
            logger.d(TAG,"getBookingInState() called.")
            // Loading always comes first, so collectors can show progress before the call returns;
            // if the result matches none of the branches below, Loading is the only value emitted.
            emit(ObjResult.Loading)

            val result = bookingDataSource.getBookingInState()

            // ConnectionError is matched with equality rather than a type check, and it is tested
            // before the Error and Success branches.
            if(result == ApiResult.ConnectionError){
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            } else if(result is ApiResult.Error){
                logger.e(TAG, result.exception, "Error while getBookingInState $result")
                emit(ObjResult.Error(result.exception))
            } else if (result is ApiResult.Success){
                logger.d(TAG,"getBookingInState result $result")
                emit(ObjResult.Success(result.data!!.toBookingResponse()))
            }

        }.flowOn(dispatcher)
    }

    override fun validateBookingRequest(
        validateBookingRequest: ValidateBookingRequest
    ): Flow<ObjResult<ValidatedResponse>> {

        return flow {
            logger.d(TAG,"Validating Booking Request")
            emit(ObjResult.Loading)

            // The domain request becomes a DTO before the data source sees it, and the reply is
            // mapped back with ValidatedResponseDto.fromDto, so callers only handle domain models.
            val dto = ValidateBookingRequestDto.toDto(validateBookingRequest)

            val result = bookingDataSource.validateBookingRequest(dto)
            if(result == ApiResult.ConnectionError){
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            } else if (result is ApiResult.Success){
                logger.d(TAG,"Validating Booking Request success: $result")
                emit(ObjResult.Success(ValidatedResponseDto.fromDto(result.data)))
            } else if(result is ApiResult.Error){
                logger.e(TAG, result.exception, "Error while Validating Booking Request: $result")
                emit(ObjResult.Error(result.exception))
            }
        }.flowOn(dispatcher)
    }

    override fun commitBookingRequest(request: ReceivedByRequest): Flow<ObjResult<Boolean>> {
        return flow {
            logger.d(TAG,"Get Booking Request")
            emit(ObjResult.Loading)

            val result = bookingDataSource.commitBooking(commitRequest = request)

            if(result == ApiResult.ConnectionError){
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            } else if(result is ApiResult.Error){
                logger.e(TAG, result.exception, "Error while getting booking $result")
                emit(ObjResult.Error(result.exception))
            } else if (result is ApiResult.Success){
                logger.d(TAG,"Get Booking result $result")
                // A successful commit is reported only as true; the reply's data is not passed on.
                emit(ObjResult.Success(true))
            }
        }.flowOn(dispatcher)
    }

}
