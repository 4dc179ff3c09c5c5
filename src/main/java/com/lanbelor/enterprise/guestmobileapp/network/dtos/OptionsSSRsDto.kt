package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.Ssrs

data class OptionsSSRsDto(
    @SerializedName("ssrCode")
    val code: String,
    @SerializedName("ssrKey")
    val key: String
) {
    /**
     * Copies code and key unchanged into ssrCode and ssrKey.
     */
    fun toSsrsData(): Ssrs = Ssrs(
        ssrCode = code,
        ssrKey = key
    )
}
