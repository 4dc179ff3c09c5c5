/*
 * Describes one origin-to-destination segment of an options response, with required call-to-action
 * text and its sections parsed as OptionsSectionsDto entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsSegmentsDto(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("journeyKey")
    val journeyKey: String? = null,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("sections")
    val sections: List<OptionsSectionsDto>
)
