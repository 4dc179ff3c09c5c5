/*
 * Holds five received-by and referral fields as untyped Any, so Gson stores whatever JSON arrives,
 * such as a string, Double, map or list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ReceivedByDto(
    @SerializedName("receivedBy") val receivedBy: Any? = null,
    @SerializedName("referralCode") val referralCode: Any? = null,
    @SerializedName("latestReceivedBy") val latestReceivedBy: Any? = null,
    @SerializedName("receivedReference") val receivedReference: Any? = null,
    @SerializedName("latestReceivedReference") val latestReceivedReference: Any? = null
)
