/*
 * Maps a Wi-Fi card: the journeys key fills wifiJourneyDtoList, bundle fills bundleDto, and
 * subjectToAvailability stays a nullable string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class WifiCardDto(
    @SerializedName("journeys")
    val wifiJourneyDtoList: List<WifiJourneyDto>,
    @SerializedName("bundle")
    val bundleDto: BundleDto?,
    @SerializedName("subjectToAvailability")
    val subjectToAvailability: String?
)
