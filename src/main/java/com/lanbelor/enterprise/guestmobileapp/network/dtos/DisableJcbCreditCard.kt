/*
 * Holds a nullable android Boolean read by Gson, defaulting to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DisableJcbCreditCard(
    @SerializedName("android")
    val android: Boolean? = false
)
