/*
 * Holds one bundle offer as read from JSON and turns it into the domain BundlesItem. Each field is
 * bound to its JSON key by SerializedName. The companion's fromDto copies most fields across as
 * they are. It also converts the nested benefits through toCartBundleBenefits and derives an
 * integer dynamic discount plus a label flag.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan

/**
 * Every field is nullable, so fromDto passes any null straight through and never substitutes
 * defaults for it. The only exception is the dynamic discount, which is coerced to 0. The AllPax
 * and PerPax amounts are separate inputs and are never computed from one another here.
 * cartBundleBenefits has no default, so Kotlin callers must always supply it, even as null.
 */
data class BundlesItemDto(
        @SerializedName("bundlePriceAllPax")
        val bundlePriceAllPax: Double?=0.0,
        @SerializedName("seatPriceAllPax")
        val seatPriceAllPax: Double?=0.0,
        @SerializedName("discountAllPax")
        val discountAllPax: Double?=0.0,
        @SerializedName("isGold")
        val isGold: Boolean ?= false,
        @SerializedName("bundleFeatures")
        val bundleFeatures: List<String>?= emptyList(),
        @SerializedName("cartBundleBenefits")
        val cartBundleBenefits: CartBundleBenefitsDto?,
        @SerializedName("bundleSubTitle")
        val bundleSubTitle: String?= "",
        @SerializedName("ssrCode")
        val ssrCode: String?= "",
        @SerializedName("bundleTitle")
        val bundleTitle: String?= "",
        @SerializedName("actualPricePerPax")
        val actualPricePerPax: Double?=0.0,
        @SerializedName("discountPerPax")
        val discountPerPax: Double?=0.0,

        @SerializedName("feeCode")
        val feeCode: String?= "",
        @SerializedName("bundlePricePerPax")
        val bundlePricePerPax: Double? = 0.0,
        @SerializedName("actualPriceAllPax")
        val actualPriceAllPax: Double?=0.0,
        @SerializedName("dynamicBundleDiscountAllPax")
        val dynamicBundleDiscountAllPax: Double?=0.0,
) {
    /**
     * fromDto accepts a null DTO, so callers need no null check of their own. showDiscountLabel is
     * derived from the truncated discount rather than the raw Double. A raw value of 0.9 is
     * therefore tested as 0, even though the server sent a positive discount.
     */
    companion object {
        /**
         * A null DTO yields a BundlesItem with null fields, dynamicBundleDiscountAllPax 0 and
         * showDiscountLabel false. The dynamic discount is truncated by toInt before use, so
         * 12.75 gives 12 and 0.6 gives 0.
         */
        fun fromDto(bundlesItemDto: BundlesItemDto?) = BundlesItem(
                bundlePriceAllPax = bundlesItemDto?.bundlePriceAllPax,
                seatPriceAllPax = bundlesItemDto?.seatPriceAllPax,
                discountAllPax = bundlesItemDto?.discountAllPax,
                isGold = bundlesItemDto?.isGold,
                bundleFeatures = bundlesItemDto?.bundleFeatures,
                cartBundleBenefits = bundlesItemDto?.cartBundleBenefits?.toCartBundleBenefits(),
                bundleSubTitle = bundlesItemDto?.bundleSubTitle,
                ssrCode = bundlesItemDto?.ssrCode,
                bundleTitle = bundlesItemDto?.bundleTitle,
                actualPricePerPax = bundlesItemDto?.actualPricePerPax,
                discountPerPax = bundlesItemDto?.discountPerPax,
                feeCode = bundlesItemDto?.feeCode,
                bundlePricePerPax = bundlesItemDto?.bundlePricePerPax,
                actualPriceAllPax = bundlesItemDto?.actualPriceAllPax,
                dynamicBundleDiscountAllPax = bundlesItemDto?.dynamicBundleDiscountAllPax?.toInt()?:0,
                showDiscountLabel = bundlesItemDto?.dynamicBundleDiscountAllPax?.toInt()?.isGreaterThan(0)?:false
        )

    }
}
