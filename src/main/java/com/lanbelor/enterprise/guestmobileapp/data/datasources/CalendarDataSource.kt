/*
 * Queries which dates are available for a given request. It forwards an AvailableDatesRequestDto
 * to the client service and returns its ApiResult, adding only a debug log line.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class CalendarDataSource(private val logger: ILogger, private val service: IClientService) : ICalendarDataSource {
    companion object {
        private const val TAG = "CalendarDataSource"
    }

    /**
     * The log text says getAvailableDates while the service method is retrieveAvailableDates, so
     * search the logs for the former when tracing this call.
     */
    override suspend fun retrieveAvailableDates(
        availableDatesRequest: AvailableDatesRequestDto
    ): ApiResult<AvailableDatesResponseDto> {
        logger.d(TAG, "getAvailableDates called")
        return service.retrieveAvailableDates(availableDatesRequest)
    }
}
