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
     * Copies ssrCode and ssrKey unchanged into code and key.
     */
    fun toSsrsData(): Ssrs = Ssrs(
        code = code,
        key = key
    )
}
