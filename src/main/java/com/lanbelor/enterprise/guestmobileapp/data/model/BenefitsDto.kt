/*
 * Gson model of one benefit entry: an icon and its text, both optional.
 */
package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName

data class BenefitsDto(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("text") val text: String? = null
)
