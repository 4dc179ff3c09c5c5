/*
 * Maps only the JSON key ECONCOMF; Gson ignores any other key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class PropertyListDto(
    @SerializedName("ECONCOMF") val Econcomf: String? = null
)
