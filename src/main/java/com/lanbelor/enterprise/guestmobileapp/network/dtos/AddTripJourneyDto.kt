/*
 * One journey of the trip: its segments, which default to an empty list when built in Kotlin
 * without them, and its designator.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripJourneyDto(
    @SerializedName("segments")
    val segments: List<AddTripSegmentDto> = emptyList(),
    @SerializedName("designator")
    val designator: AddTripDesignatorDto)
