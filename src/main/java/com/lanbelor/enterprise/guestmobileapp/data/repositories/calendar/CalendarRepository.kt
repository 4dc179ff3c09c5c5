/*
 * Fetches the dates available for a calendar request from the calendar data source and reports
 * them as a cold Flow of ObjResult. Each collection emits Loading, then maps the ApiResult to a
 * Success, Error or ConnectionError, and turns a thrown exception into an Error as well. The work
 * before each emission runs on the injected dispatcher, IO by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.calendar

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ICalendarDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.toAvailableDatesResponse
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.toDto
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.AvailableDatesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.CalendarAvailability
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CalendarRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val calendarDataSource: ICalendarDataSource
) : ICalendarRepository {
    /**
     * Nothing runs until the returned flow is collected, and each collection makes a fresh data
     * source call.
     */
    override suspend fun retrieveAvailableDates(availableDatesRequest: AvailableDatesRequest): Flow<ObjResult<CalendarAvailability>> =
        flow {
            logger.d(TAG, "Getting getAvailableDates")
            emit(ObjResult.Loading)
            try {
                when (val response = calendarDataSource.retrieveAvailableDates(availableDatesRequest.toDto())) {
                    is ApiResult.Success -> {
                        logger.d(TAG, "Get getAvailableDates success: $response")
                        // Only the first converted entry is kept: a list of three availabilities
                        // yields the first one, and an empty list yields a default
                        // CalendarAvailability. A null payload throws here and ends in the catch
                        // block.
                        emit(
                            ObjResult.Success(
                                (response.data!!)
                                    .toAvailableDatesResponse().firstOrNull()
                                    ?: CalendarAvailability()
                            )
                        )
                    }

                    is ApiResult.Error -> {
                        logger.e(TAG, response.exception, "Error getAvailableDates: $response")
                        emit(ObjResult.Error(response.exception))
                    }

                    is ApiResult.ConnectionError -> {
                        logger.e(TAG, null, "Connection Error")
                        emit(ObjResult.ConnectionError)
                    }
                }
            } catch (ex: Throwable) {
                // Exceptions thrown by the request or the mapping are logged and emitted as an
                // Error wrapping the exception's cause, instead of reaching the collector.
                logger.e(TAG, Exception(ex.cause), "Get getAvailableDates Error: ${ex.message}")
                emit(ObjResult.Error(Exception(ex.cause)))
            }
        }.flowOn(dispatcher)
    companion object {
        private const val TAG = "CalendarRepository"
    }
}
