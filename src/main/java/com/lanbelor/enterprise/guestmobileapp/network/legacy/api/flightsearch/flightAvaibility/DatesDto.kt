/*
 * Describes the date range, time intervals and optional weekdays of an availability search, with
 * Gson-bound JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * beginDate and endDate default to empty strings; the intervals and daysOfWeek default to null.
 */
data class DatesDto(
    @SerializedName("beginDate")
    var beginDate: String? = "",
    @SerializedName("startTimeInterval")
    var startTimeInterval: String? = null,
    @SerializedName("endDate")
    var endDate: String? = "",
    @SerializedName("endTimeInterval")
    var endTimeInterval: String? = null,
    @SerializedName("daysOfWeek")
    var daysOfWeek: List<String>? = null
)
