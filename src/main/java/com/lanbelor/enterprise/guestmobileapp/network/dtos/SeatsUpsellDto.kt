/*
 * Holds the header and description strings for a seat upsell.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SeatsUpsellDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("description")
    val description: String
)
