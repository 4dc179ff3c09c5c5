/*
 * Holds one flight as Gson parses it from JSON, with each key matching its property name. The
 * standard and saversClub fields carry the two fare offers, and either may be null. Scheduling and
 * details are declared non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so it does not check Kotlin's non-null types while
 * parsing. A missing key, such as journeyKey, can still leave a null value.
 */
data class FlightDto(
    @SerializedName("filtering")
    val filtering: FilteringDto?,
    @SerializedName("scheduling")
    val scheduling: SchedulingDto,
    @SerializedName("isWifiAvailable")
    val isWifiAvailable: Boolean,
    @SerializedName("isInflightServiceAvailable")
    val isInflightServiceAvailable: Boolean,
    @SerializedName("journeyLegs")
    val journeyLegs: List<String>,
    @SerializedName("standard")
    val standard: FlightPriceInfoDto?,
    @SerializedName("saversClub")
    val saversClub: FlightPriceInfoDto?,
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("details")
    val details: DetailsDto,
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean,
    @SerializedName("isUnavailable")
    val isUnavailable: Boolean,
    @SerializedName("journeyLegsLayover")
    val journeyLegsLayover: List<String>,
    @SerializedName("bfsGridBundleUnavailableLabel")
    val bfsGridBundleUnavailableLabel: String?,
    @SerializedName("premiumGridBundleUnavailableLabel")
    val premiumGridBundleUnavailableLabel: String?,
    @SerializedName("equipmentSeatConfigType")
    val equipmentSeatConfigType: String?
)
