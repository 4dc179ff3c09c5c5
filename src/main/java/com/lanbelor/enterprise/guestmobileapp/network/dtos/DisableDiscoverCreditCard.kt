/*
 * Gson model of one nullable android flag, defaulting to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DisableDiscoverCreditCard(
    @SerializedName("android")
    val android: Boolean? = false
)
