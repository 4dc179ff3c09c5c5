/*
 * Declares the single operation for retrieving calendar date availability for a request, delivered
 * as a Flow of ObjResult states that callers collect.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.calendar

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.AvailableDatesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.CalendarAvailability
import kotlinx.coroutines.flow.Flow

interface ICalendarRepository {
    suspend fun retrieveAvailableDates(availableDatesRequest: AvailableDatesRequest): Flow<ObjResult<CalendarAvailability>>
}
