/*
 * Pairs an outstanding balance amount with an optional message, both read by Gson from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class BalanceDueDto(
    @SerializedName(value = "outstandingBalance")
    val outstandingBalance: Double,
    @SerializedName(value = "message")
    val message: String?
)
