/*
 * Gson model holding one string under the JSON key boaToken.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoaStatusRequestDto(
    @SerializedName("boaToken") val boaToken: String
)
