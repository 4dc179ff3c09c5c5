/*
 * Describes one bundle offer with per-passenger and all-passenger prices; Parcelize generates
 * Parcelable code so instances can pass between Android components.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property must be a type Parcelize can write; List<String> and nullable
 * primitives qualify.
 */
@Parcelize
data class BundlesItem(
    val bundlePriceAllPax: Double? = 0.0,
    val seatPriceAllPax: Double? = 0.0,
    val discountAllPax: Double? = 0.0,
    val isGold: Boolean? = false,
    val bundleFeatures: List<String>? = listOf(),
    val bundleSubTitle: String? = "",
    val ssrCode: String? = "",
    val bundleTitle: String? = "",
    val actualPricePerPax: Double? = 0.0,
    val discountPerPax: Double? = 0.0,
    val feeCode: String? = "",
    val bundlePricePerPax: Double? = 0.0,
    val actualPriceAllPax: Double? = 0.0
) : Parcelable
