/*
 * Active flag as a type/text string pair, not a Boolean.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class IsActiveDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null
)
