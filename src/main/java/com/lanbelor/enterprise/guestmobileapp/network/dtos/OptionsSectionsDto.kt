/*
 * Holds one options section parsed by Gson: a required title, an optional label, and the
 * passengers listed under it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsSectionsDto(
    @SerializedName("descriptionTitle")
    val descriptionTitle: String,
    @SerializedName("descriptionLabel")
    val descriptionLabel: String? = null,
    @SerializedName("passengers")
    val passengers: List<OptionsPassengersDto>
)
