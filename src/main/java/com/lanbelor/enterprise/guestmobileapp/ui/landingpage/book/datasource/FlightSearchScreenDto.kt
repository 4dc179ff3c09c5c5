/*
 * Holds the flight search screen's content as parsed from JSON by Gson, with each property bound
 * to its key through @SerializedName. Only baseFareRestrictionDisclaimer is declared non-null, so
 * every other section may be absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

/**
 * The key bundleUpsellUiConfiguration fills bundleUpsellConfig, so property names can change
 * freely while annotation strings must keep matching the JSON keys.
 */
data class FlightSearchScreenDto(
    @SerializedName("bogoOffer")
    val bogoOffer: BogoOfferDto?,
    @SerializedName("disabledBundleSelectionMessage")
    val disabledBundleSelectionMessage: DisabledBundleSelectionMessageDto?,
    @SerializedName("baseFareRestrictionDisclaimer")
    val baseFareRestrictionDisclaimer: BaseFareRestrictionDisclaimerDto,
    @SerializedName("bundleUpsellUiConfiguration")
    val bundleUpsellConfig: List<BundleUpsellConfigDto>?,
    @SerializedName("travelOptionUpgrade")
    val travelOptionUpgrade: AlertDataDto?,
    @SerializedName("travelOptionDowngrade")
    val travelOptionDowngrade: AlertDataDto?,
    @SerializedName("travelOptionUpgradeV2")
    val travelOptionUpgradeV2: AlertDataDto?,
    @SerializedName("travelOptionDowngradeV2")
    val travelOptionDowngradeV2: AlertDataDto?,
    @SerializedName("insufficientPoints")
    val insufficientPoints: AlertDataDto?
)
