/*
 * Carries a schedule summary that Gson reads from JSON, with times, duration and stops kept as
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Only layoverSubTitle is declared nullable.
 */
data class SchedulingDto(
    @SerializedName("departs")
    val departs: String,
    @SerializedName("arrives")
    val arrives: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("stops")
    val stops: String,
    @SerializedName("nextDay")
    val nextDay: Boolean,
    @SerializedName("layoverSubTitle")
    val layoverSubTitle: String?
)
