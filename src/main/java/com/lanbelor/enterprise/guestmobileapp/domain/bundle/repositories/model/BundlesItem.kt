/*
 * Holds one bundle offer's per-passenger and all-passenger prices, discounts, feature texts and
 * selection flags. Only isViewMore is a var, so it can be toggled in place while every other field
 * stays fixed.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

/**
 * Most fields are nullable but default to zero, false or empty, so omitted arguments give those
 * values rather than null. cartBundleBenefits and showDiscountLabel have no default and must
 * always be passed.
 */
data class BundlesItem(
    val bundlePriceAllPax: Double? = 0.0,
    val seatPriceAllPax: Double? = 0.0,
    val discountAllPax: Double? = 0.0,
    val isGold: Boolean? = false,
    val bundleFeatures: List<String>? = emptyList(),
    val cartBundleBenefits: CartBundleBenefits?,
    val bundleSubTitle: String? = "",
    val ssrCode: String? = "",
    val bundleTitle: String? = "",
    val actualPricePerPax: Double? = 0.0,
    val discountPerPax: Double? = 0.0,
    val feeCode: String? = "",
    val bundlePricePerPax: Double? = 0.0,
    val actualPriceAllPax: Double? = 0.0,
    val dynamicBundleDiscountAllPax: Int = 0,
    val isAdded: Boolean = false,
    val isSelected: Boolean = false,
    val isDefault: Boolean = false,
    val showDiscountLabel: Boolean,
    var isViewMore: Boolean = false
)
