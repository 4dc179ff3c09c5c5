/*
 * Holds one bag-offer entry: route, adjustments, pet and bag options, bundle display fields, tax
 * info and UI configuration.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

import com.lanbelor.enterprise.guestmobileapp.utils.Analytics

/**
 * The first seven fields and uiConfig have no defaults, so every caller must pass them; the bundle
 * strings and journeyKey default to empty, not null.
 */
data class DataItem(
    val designator: Designator?,
    val analytics: Analytics?,
    val cartBenefitAdjustments: CartBenefitAdjustments?,
    val isCheckedBagExtrasAvailable : Boolean?,
    val petInCabin: PetInCabin?,
    val carryOnBags: CarryOnBags?,
    val checkedItems: CheckedItems?,
        val bundleName: String? = "",
    val bundleCode: String? = "",
    val bundleColor: String? = "",
    val journeyKey: String? = "",
    val showOptions: Boolean = false,
    val touristTaxInfo: TouristTaxInfo? = null,
    val enableDynamicBundle:Boolean = false,
    val uiConfig: UiConfig
)
