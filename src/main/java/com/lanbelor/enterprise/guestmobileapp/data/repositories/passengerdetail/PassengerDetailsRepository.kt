/*
 * Wraps a passenger-details data source and the local database behind the repository interface.
 * The two network calls are cold flows. Each collection emits Loading first, makes one data source
 * call, and maps the ApiResult to one final ObjResult, all on the injected dispatcher.
 * fetchJourney reads a stored journey through the trips DAO on the same dispatcher and reduces it
 * to a JourneyInfo. Nothing is cached between calls, and TAG labels every log line.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IPassengerDetailsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDetailsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.trips.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The one dispatcher drives both flowOn in the two flows and withContext in fetchJourney, so
 * swapping it moves all the work this class does.
 */
class PassengerDetailsRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val passengerDetailsDataSource: IPassengerDetailsDataSource,
    private val appDatabase: AppDatabase
) : IPassengerDetailsRepository {

    /**
     * Each collection emits Loading, then exactly one of ConnectionError, Error or Success(true).
     * The success payload is a constant, so callers learn only that the save went through, not
     * what the server returned.
     */
    override fun savePassengerDetails(
        passengerKey: String, passengerDetailsRequest: PassengerDetailsRequest
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "savePassengerDetails called with request $passengerDetailsRequest")

        emit(ObjResult.Loading)

        // The domain request is converted with the toDto mapper from the extensions file before
        // being handed to the data source.
        when (val result = passengerDetailsDataSource.savePassengerDetails(
            passengerKey, passengerDetailsRequest.toDto()
        )) {
            ApiResult.ConnectionError -> {
                // A connection failure carries no exception, so null is logged in its place.
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)

            }

            is ApiResult.Error -> {
                logger.e(TAG, result.exception, "Error while savePassengerDetails : $result")
                emit(ObjResult.Error(result.exception))
            }

            is ApiResult.Success -> {
                logger.d(TAG, "savePassengerDetails success: $result")
                emit(ObjResult.Success(true))
            }
        }

    }.flowOn(dispatcher)

    /**
     * journeyKey is not sent to the data source; it only reaches the mapper that builds the
     * returned info.
     */
    override fun getBookingReviewTempStay(
        journeyKey: String
    ): Flow<ObjResult<BookingReviewTempStayInfo>> = flow {
        emit(ObjResult.Loading)

        when (val result = passengerDetailsDataSource.getBookingReviewTempStay()) {
            is ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }

            is ApiResult.Error -> {
                logger.e(TAG, result.exception, "Error while bookingReviewTempStay : $result")
                emit(ObjResult.Error(result.exception))
            }

            is ApiResult.Success -> {
                logger.d(TAG, "bookingReviewTempStay success: $result")
                emit(ObjResult.Success(result.data!!.toBookingReviewTempStayInfo(journeyKey)))
            }
        }

    }.flowOn(dispatcher)

    // Falls back to an empty JourneyInfo when there is no key or no stored journey.
    override suspend fun fetchJourney(journeyKey: String?): JourneyInfo =
        withContext(dispatcher) {
            // A null key skips the database query entirely.
            return@withContext journeyKey?.let {
                appDatabase.tripsJourneyDao().fetchJourney(journeyKey)?.toJourneyInfo()
            } ?: JourneyInfo()
        }

    /**
     * Only pnrDateText is carried over, so any other JourneyInfo field keeps its constructor
     * default. As a member extension it can be called only where this repository is in scope.
     */
    fun MyTripsJourneyEntity.toJourneyInfo(): JourneyInfo {
        return JourneyInfo(pnrDateText = pnrDateText)
    }

    companion object {
        private const val TAG = "PassengerDetailsRepository"
    }
}
