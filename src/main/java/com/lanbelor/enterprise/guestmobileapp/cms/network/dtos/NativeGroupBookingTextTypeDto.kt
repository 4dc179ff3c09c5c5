/*
 * Pairs a text value with its type string; both stay null when absent from the JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class NativeGroupBookingTextTypeDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null
)
