/*
 * Fetches trip details from a remote data source, stores successful results in a local database,
 * and reads stored results back by record locator and journey key. The fetch is a cold flow that
 * emits Loading, then one outcome mapped from the API result, and runs on the injected dispatcher,
 * IO by default. A Success is written to the DAO before it is emitted, so a collector reacting to
 * it can already read it back through the cached lookup. The cached lookup is not a suspend
 * function and does no dispatcher switch, so it runs on the caller's thread.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripDetailsDao
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ITripDetailsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.model.TripDetailsInfoRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class TripDetailsRepository(
    private val logger: ILogger,
    private val tripDetailsDao: TripDetailsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tripDetailsDataSource: ITripDetailsDataSource
) : ITripDetailsRepository {

    companion object {
        private const val TAG = "TripDetailsRepository"
    }

    /**
     * Invoke the service call to retrieve the Trip Details result data and store the new results into DB.
     * @param requestTripDetails the trip details request object
     * @return repository result model [TripDetailsInfoEntity]
     */
    override fun retrieveTripDetails(requestTripDetails: TripDetailsInfoRequest): Flow<ObjResult<TripDetailsInfoEntity>> {
        logger.d(TAG, "retrieveTripDetails() called")
        // Nothing below runs until the flow is collected, and each collection sends a new request.
        return flow()
        {
            emit(ObjResult.Loading)
            val request = requestTripDetails.createTripDetailsRequest()
            val result = tripDetailsDataSource.retrieveTripDetails(
                request
            )
            when (result) {
                is ApiResult.ConnectionError -> {
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    // The error is emitted before it is logged, so the log line runs only after
                    // the collector has taken the emit.
                    emit(
                        ObjResult.Error(
                            result.exception
                        )
                    )
                    logger.d(
                        TAG,
                        "retrieveTripDetails() there was an error fetching Trip Details Result Data: $result"
                    )
                }

                is ApiResult.Success -> {
                    // A Success whose body or inner data is null is reported as an Error carrying
                    // an empty Exception, not as Success.
                    if (result.data?.data != null) {
                        logger.d(
                            TAG,
                            "retrieveTripDetails() called with result: ${result.data}"
                        )
                        val tripDetailsDataEntity: TripDetailsInfoEntity =
                            result.data.convertToTripDetailsDataObj()

                        // The insert finishes before Success is emitted; if it throws, the flow
                        // ends without a Success.
                        cacheTripDetailsInfo(tripDetailsDataEntity)
                        emit(ObjResult.Success(tripDetailsDataEntity))
                    } else
                        emit(ObjResult.Error(Exception()))
                }
            }
        }.flowOn(dispatcher)
    }

    private suspend fun cacheTripDetailsInfo(tripDetailsInfoEntity: TripDetailsInfoEntity) {
        withContext(dispatcher) {
            logger.d(TAG, "cacheTripDetailsInfo() called with tipDetailsInfo: $tripDetailsInfoEntity")
            tripDetailsDao.insertTripDetailsData(tripDetailsInfoEntity)
        }
    }

    /**
     * The DAO's null result, returned when no row matches the pair, is passed through unchanged.
     */
    override fun retrieveCachedTripDetails(recordLocator: String, journeyKey: String): TripDetailsInfoEntity? {
        logger.d(
            TAG,
            "retrieveCachedTripDetails() called with recordLocator $recordLocator, journeyKey $journeyKey"
        )
        val result = tripDetailsDao.getTripDetailsByRecordLocatorJourneyKey(
            recordLocator = recordLocator,
            journeyKey = journeyKey
        )
        logger.d(
            TAG,
            "retrieveCachedTripDetails() result $result"
        )
        return result
    }
}
