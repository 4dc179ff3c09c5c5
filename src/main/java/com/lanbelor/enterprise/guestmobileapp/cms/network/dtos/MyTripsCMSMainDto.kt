/*
 * Top-level response for the trips content: a carousel, an upsell banner and two lists of
 * UpsellModalDto, the second read from key nativeAppCarouselUpsellBannerV2 whatever its property
 * name suggests.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * Because every parameter defaults to null, Kotlin generates a no-argument constructor, which Gson
 * can call before setting fields.
 */
data class MyTripsCMSMainDto(
    @SerializedName("myTripCarousel") val vacationCarouselDto: VacationCarouselDto? = null,
    @SerializedName("nativeAppUpsellBanner") val nativeAppUpsellBannerDto: NativeAppUpsellBannerDto? = null,
    @SerializedName("carouselUpsellModal") val carouselUpsellModalDto: List<UpsellModalDto>? = null,
    @SerializedName("nativeAppCarouselUpsellBannerV2") val peAlaCarteUpsellModelDto: List<UpsellModalDto>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("published") val published: String? = null
) : BaseResponse()
