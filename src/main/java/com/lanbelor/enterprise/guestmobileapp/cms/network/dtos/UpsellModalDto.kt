package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * CAREFUL MODIFYING THIS OBJECT
 * It is used by Gson to parse cms information, namely the data model
 * has to be the exact representation of the data sent by the cms
 */
data class UpsellModalDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("carouselUpsellModalId")
    val carouselUpsellModalId: CarouselUpsellModalIdDto? = null,
    @SerializedName("appBannerId")
    val appBannerId: TextTypeDto? = null,
    @SerializedName("primaryButtonDisplayText")
    val primaryButtonDisplayText: TextTypeDto? = null,
    @SerializedName("version")
    val version: VersionDto? = null,
    @SerializedName("header")
    val header: HeaderDto? = null,
    @SerializedName("subHeader")
    val subHeader: SubHeaderDto? = null,
    @SerializedName("isActive")
    val isActive: IsActiveDto? = null,
    @SerializedName("cta")
    val cta: List<CtaDto>? = null,
    @SerializedName("bundleColor")
    val bundleColor: BundleColorDto? = null,
    @SerializedName("bundleCodes")
    val bundleCodes: List<BundleCodesDto>? = null,
    @SerializedName("androidDeviceImageSet")
    val androidDeviceImageSetDto: AndroidDeviceImageSetDto? = null,
    @SerializedName("sequence")
    val sequence: SequenceDto? = null,
    @SerializedName("platforms")
    val platforms: PlatformsDto? = null,
)
