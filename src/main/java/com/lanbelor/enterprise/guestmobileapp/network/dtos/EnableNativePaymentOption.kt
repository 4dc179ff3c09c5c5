/*
 * Gson flag for native payment on Android; a missing key leaves false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class EnableNativePaymentOption(
    @SerializedName("android") val android: Boolean? = false,
)
