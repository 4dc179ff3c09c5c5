/*
 * Maps a header, a footer and a list of Feature items, all declared non-nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagLimitsPetPolicyBottomsheet(
    @SerializedName("header") val header: String,
    @SerializedName("footer") val footer: String,
    @SerializedName("features") val features: List<Feature>
)
