package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

/**
 * These variables are mapped from their corresponding names in the JSON response
 */
data class ServiceCharges (
    @JvmField
    var amount: Double = 0.0,
    var detail: String? = "",
    @JvmField
    var type: Int    = 0,
    var currencyCode: String? = "",
    @SerializedName("foreignCurrencyCode")
    var foreign: String? = "",
    var foreignAmount: Double = 0.0
)
