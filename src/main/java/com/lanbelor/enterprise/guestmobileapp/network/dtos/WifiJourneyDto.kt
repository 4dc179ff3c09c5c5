/*
 * Maps one journey's wifi data from JSON through Gson's @SerializedName keys, with the pax array
 * read into passengers.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Unlike the data classes around it, this is a plain class, so equality compares identity and no
 * copy or generated toString exist. Only isSelected, journeyKey, availableForPurchase and
 * passengers are declared non-null, but Gson sets fields reflectively, so a payload without them
 * can still leave nulls.
 */
class WifiJourneyDto(
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("availableForPurchase")
    val availableForPurchase: Boolean,
    @SerializedName("wifiUnavailableText")
    val wifiUnavailableText: String?,
    @SerializedName("defaultPriceText")
    val defaultPriceText: String?,
    @SerializedName("selectedStatus")
    val selectedStatus: List<String>?,
    @SerializedName("purchasedStatus")
    val purchasedStatus: List<String>?,
    @SerializedName("includedStatus")
    val includedStatus: List<String>?,
    @SerializedName("inFlightPurchaseAvailabilityText")
    val inFlightPurchaseAvailabilityText: String?,
    @SerializedName("pax")
    val passengers: List<WifiPassengerDto>
)
