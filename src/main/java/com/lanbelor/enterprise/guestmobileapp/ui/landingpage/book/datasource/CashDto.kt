/*
 * Carries one cash fare offer parsed by Gson: amounts, the fares-left count and the availability
 * key all stay strings as sent, and only the club class of service is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class CashDto (
    @SerializedName("originalFareAmount") val originalFareAmount: String,
    @SerializedName("fare") val fare: String,
    @SerializedName("fareAmount") val fareAmount: String,
    @SerializedName("numberOfFaresLeft") val numberOfFaresLeft: String,
    @SerializedName("taxesAndFeesLabel") val taxesAndFeesLabel : String,
    @SerializedName("fareAvailabilityKey") val fareAvailabilityKey: String,
    @SerializedName("clubClassOfService") val clubClassOfService: String?,
)
