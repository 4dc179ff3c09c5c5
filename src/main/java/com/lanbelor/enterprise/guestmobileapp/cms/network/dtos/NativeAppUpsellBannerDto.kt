/*
 * Holds a banner's id, version, header texts, active flag, platform flags, call-to-action entries
 * and Android image set, as parsed by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON stays null.
 */
data class NativeAppUpsellBannerDto(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("appBannerId")
    val appBannerId: TextTypeDto? = null,

    @SerializedName("version")
    val version: TextTypeDto? = null,

    @SerializedName("header")
    val header: TextTypeDto? = null,

    @SerializedName("subHeader")
    val subHeader: TextTypeDto? = null,

    @SerializedName("isActive")
    val isActive: TextTypeDto? = null,

    @SerializedName("platforms")
    val platforms: AndroidFlag? = null,

    @SerializedName("cta")
    val cta: List<CtaBannerDto>? = null,

    @SerializedName("androidDeviceImageSet")
    val androidDeviceImageSetDto: AndroidDeviceImageSetDto? = null
)
