/*
 * Gson-mapped payload that holds the calendar availability list, extending BaseResponse; the list
 * is null when its key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class AvailableDatesDto(
    @SerializedName("calendarAvailability")
    val calendarAvailability: List<CalendarAvailabilityDto>?,
) : BaseResponse()
