/*
 * Describes one carousel entry as Gson reads it. Eight of its twelve fields come wrapped in
 * TextTypeDto, and only name is a plain string. Page data is held in Page, platform data in
 * CarouselSchemaAndroidFlag, and images in AndroidDeviceImageSetDto.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. The last property's Kotlin name differs from its
 * JSON key "androidDeviceImageSet", so renaming the property is harmless while the annotation
 * stays.
 */
data class CarouselSchemaDto (@SerializedName("sequence") val sequence : TextTypeDto? = null,
                              @SerializedName("carouselId") val carouselId : TextTypeDto? = null,
                              @SerializedName("isDefault") val isDefault : TextTypeDto? = null,
                              @SerializedName("name") val name : String? = null,
                              @SerializedName("page") val page : Page? = null,
                              @SerializedName("title") val title : TextTypeDto? = null,
                              @SerializedName("body") val body : TextTypeDto? = null,
                              @SerializedName("isActive") val isActive : TextTypeDto? = null,
                              @SerializedName("version") val version : TextTypeDto? = null,
                              @SerializedName("fontColor") val fontColor : TextTypeDto? = null,
                              @SerializedName("platforms") val platforms : CarouselSchemaAndroidFlag? = null,
                              @SerializedName("androidDeviceImageSet") val androidDeviceImageSetDto : AndroidDeviceImageSetDto? = null)
