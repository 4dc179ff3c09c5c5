/*
 * Carries the header and description text of a bags upsell, read from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagsUpsellDto(
    @SerializedName("header")
    val header: String,

    @SerializedName("description")
    val description: String,
)
