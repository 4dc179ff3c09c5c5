/*
 * Gson builds one passenger from JSON, with nested bag, option, loyalty and infant objects beside
 * flat identity fields, assistance types and flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * Tier data arrives twice, as the flat loyaltyTier string and as loyalty.tierType, and the two are
 * held independently. Each Boolean key missing from the JSON reads as false.
 */
data class PassengersItemDto (
    @SerializedName("name") val name: String,
    @SerializedName("passengerKey") val passengerKey: String,
    @SerializedName("knownTravelerNumber") val knownTravelerNumber: String?,
    @SerializedName("redressNumber") val redressNumber: String?,
    @SerializedName("loyaltyTier") val loyaltyTier: String?,
    @SerializedName("bags") val bags: BagsDto,
    @SerializedName("options") val options: OptionsDto,
    @SerializedName("loyalty") val loyalty: LoyaltyDto,
    @SerializedName("assistanceTypes") val assistanceTypes: List<String>,
    @SerializedName("petInCabin") val petInCabin: Boolean,
    @SerializedName("infant") val infant: InfantDto,
    @SerializedName("inhibitedBoardingPassStatus") val inhibitedBoardingPassStatus: String?,
    @SerializedName("isMilitary") val isMilitary: Boolean
)
