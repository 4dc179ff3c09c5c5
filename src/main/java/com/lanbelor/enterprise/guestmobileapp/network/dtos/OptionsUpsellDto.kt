/*
 * Carries the header and description text of an upsell block read from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsUpsellDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("description")
    val description: String
)
