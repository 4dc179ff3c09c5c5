/*
 * Request body with one required string, sent under the "paxType" key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SpecialServiceAssistRequestDto(
    @SerializedName("paxType")
    val paxType: String
)
