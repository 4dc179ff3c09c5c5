/*
 * Pairs a banner with a bottom sheet, read from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("banner") val banner: Banner,
    @SerializedName("bottomSheet") val bottomSheet: BottomSheet
)
