/*
 * Holds one nullable boolean from the JSON key android, false by default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AndroidFlag (
    @SerializedName("android") val android: Boolean? = false
)
