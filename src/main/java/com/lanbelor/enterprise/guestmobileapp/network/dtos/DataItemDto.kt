/*
 * Holds one item of a JSON payload that Gson maps through each @SerializedName key. It gathers bag
 * options (pet in cabin, carry-on bags, checked items), bundle details, cart benefit adjustments,
 * tourist tax, analytics and UI configuration.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.bags.UiConfig
import com.lanbelor.enterprise.guestmobileapp.utils.Analytics

/**
 * Most properties are nullable and default to null, so missing sections are null. bundleName and
 * journeyKey default to an empty string and enableDynamicBundle to false. bundleColor, bundleCode,
 * showOptions and uiConfig have no default and must be passed when the class is built in Kotlin.
 */
data class DataItemDto(
    @SerializedName("designator")
    val designator: DesignatorDto? = null,
    @SerializedName("analytics")
    val analytics: Analytics? = null,
    @SerializedName("cartBenefitAdjustments")
    val cartBenefitAdjustments: CartBenefitAdjustmentsDto? = null,
    @SerializedName("isCheckedBagExtrasAvailable")
    val isCheckedBagExtrasAvailable: Boolean? = null,
    @SerializedName("petInCabin")
    val petInCabin: PetInCabinDto? = null,
    @SerializedName("carryOnBags")
    val carryOnBags: CarryOnBagsDto? = null,
    @SerializedName("checkedItems")
    val checkedItems: CheckedItemsDto? = null,
    @SerializedName("bundleName")
    val bundleName: String? = "",
    @SerializedName("bundleColor")
    val bundleColor: String?,
    @SerializedName("bundleCode")
    val bundleCode: String?,
    @SerializedName("journeyKey")
    val journeyKey: String? = "",
    @SerializedName("showOptions")
    val showOptions: Boolean,
    @SerializedName("touristTax")
    val touristTaxDto: TouristTaxDto? = null,
    @SerializedName("enableDynamicBundle")
    val enableDynamicBundle: Boolean? = false,
    @SerializedName("uiConfig")
    val uiConfig: UiConfig
)
