/*
 * Declares one suspend call that takes an available-dates request DTO and returns the
 * available-dates response wrapped in an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesResponseDto

interface ICalendarDataSource {
    suspend fun retrieveAvailableDates(
        availableDatesRequest: AvailableDatesRequestDto,
    ): ApiResult<AvailableDatesResponseDto>
}
