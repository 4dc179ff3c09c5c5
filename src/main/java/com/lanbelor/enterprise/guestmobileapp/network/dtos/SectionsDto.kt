/*
 * Groups passengers under a description title and label, forming one entry of a SeatsSegmentsDto's
 * sections list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SectionsDto(
    @SerializedName("descriptionTitle")
    val descriptionTitle: String,
    @SerializedName("descriptionLabel")
    val descriptionLabel: String,
    @SerializedName("passengers")
    val passengers: List<PassengerDto>
)
