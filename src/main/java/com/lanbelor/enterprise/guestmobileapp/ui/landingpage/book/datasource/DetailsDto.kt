/*
 * Gson maps the JSON segments array into a list of SegmentsDto.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class DetailsDto(
    @SerializedName("segments") val segments: List<SegmentsDto>
)
