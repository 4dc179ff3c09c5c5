package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Models a region.
 *
 * [region] The region.
 * [countryName] The name of the country that has a region.
 * [index] An optional index of this region.
 * [section] The list of sections associated to this region.
 *
 * **/
data class RegionDto(
        @SerializedName("region") var region: String,
        @SerializedName("countryName") val countryName: String,
        @SerializedName("index") val index: Int? = null,
        @SerializedName("section") val section: List<SectionDto> = ArrayList()
)
