/*
 * Converts calendar availability between network DTOs and domain models. A request keeps only its
 * two station codes. A response is unwrapped from data.calendarAvailability into
 * CalendarAvailability items, and each of their market entries becomes an AvailableDate. A null
 * list at any level becomes an empty list, never null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.cart

import com.lanbelor.enterprise.guestmobileapp.domain.calendar.AvailableDate
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.AvailableDatesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.CalendarAvailability
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesMarketDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.CalendarAvailabilityDto
import com.lanbelor.enterprise.guestmobileapp.utils.toLocalDate

fun AvailableDatesRequest.toDto(): AvailableDatesRequestDto =
    AvailableDatesRequestDto(
        originStationCode = originStationCode,
        destinationStationCode = destinationStationCode
    )

fun CalendarAvailabilityDto.toAvailableDates(): CalendarAvailability {
    return CalendarAvailability(
        origin = this.origin,
        destination = this.destination,
        availableDates = this.availableDatesMarket?.map {
            it.toAvailableDate()
        } ?: emptyList()
    )
}

fun AvailableDatesResponseDto.toAvailableDatesResponse(): List<CalendarAvailability> {
    return this.data?.calendarAvailability?.map {
        it.toAvailableDates()
    } ?: emptyList()
}

/**
 * If flightDate is null or toLocalDate returns null, the entry becomes day 0, month 0, year 0, so
 * each market entry still maps to exactly one AvailableDate. Otherwise a LocalDate with dayOfMonth
 * 7 and monthValue 3 gives day 7, month 3.
 */
fun AvailableDatesMarketDto.toAvailableDate(): AvailableDate {
    val date = this.flightDate?.toLocalDate()
    return date?.let {
        AvailableDate(
            day = it.dayOfMonth,
            month = it.monthValue,
            year = it.year
        )
    } ?: AvailableDate(day = 0, month = 0, year = 0)
}
