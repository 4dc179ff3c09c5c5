/*
 * Gson reads Android feature flags into this model; the cart and non-cart flags default to true
 * and the banner flags to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class BoaFeatureFlagDto(
    @SerializedName("boaCartAndroid") val isBoaOnCartEnable: Boolean = true,
    @SerializedName("boaNonCartAndroid") val isBoaOnNonCartEnable:Boolean = true,
    @SerializedName("showNcoBannerInCartAndroid") val showNcbBannerInCartAndroid: Boolean = false,
    @SerializedName("showNcoBannerInNonCartAndroid") val showNcbBannerInNonCartAndroid: Boolean = false
)
