/*
 * Gson-mapped model of one flight bundle item; each property is filled from the snake_case JSON
 * key in its @SerializedName, so those strings must match the payload while property names can
 * change freely.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps 0.0, 0 or
 * null for keys absent from the JSON.
 */
data class FlightBundleDetails(
    @SerializedName("bundle_code")
    val bundleCode: String? = null,

    @SerializedName("fee_codes")
    val feeCodes: Array<String>? = null,

    @SerializedName("item_category")
    val itemCategory: String? = null,

    @SerializedName("item_category2")
    val itemCategory2: String? = null,

    @SerializedName("item_category3")
    val itemCategory3: String? = null,

    @SerializedName("item_id")
    val itemId: String? = null,

    @SerializedName("item_name")
    val itemName: String? = null,

    @SerializedName("item_variant")
    val itemVariant: String? = null,

    @SerializedName("membership_savings")
    val membershipSavings: Double? = 0.0,

    @SerializedName("membership_tier")
    val membershipTier: String? = null,

    @SerializedName("points")
    val points: Int? = 0,

    @SerializedName("price")
    val price: Double? = 0.0,

    @SerializedName("quantity")
    val quantity: Number = 0,

    @SerializedName("ssr_code")
    val ssrCodes: Array<String>? = null,
)
