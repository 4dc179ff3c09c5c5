/*
 * Holds a visibility flag and a total amount; with no defaults, Gson leaves missing keys as false
 * or null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class BoaDto(
    @SerializedName("boaVisible")
    val boaVisible: Boolean,
    @SerializedName("totalAmount")
    val totalAmount: String
)
