/*
 * Pairs an outstanding balance, held as a Double, with a message string from the server.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsBalanceDto(
    @SerializedName("outstandingBalance")
    val outstandingBalance: Double,
    @SerializedName("message")
    val message: String
)
