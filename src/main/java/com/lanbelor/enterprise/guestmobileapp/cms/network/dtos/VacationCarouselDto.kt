package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * CAREFUL MODIFYING THIS OBJECT
 * It is used by Gson to parse cms information, namely the data model
 * has to be the exact representation of the data sent by the cms
 */
data class VacationCarouselDto(
    @SerializedName("notes")
    val notes: Notes? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("header")
    val header: TextTypeDto? = null,
    @SerializedName("carouselSchema")
    val carouselSchemaDto: List<CarouselSchemaDto>? = null,
    @SerializedName("isActive")
    val isActive: TextTypeDto? = null,
    @SerializedName("subHeader")
    val subHeader: TextTypeDto? = null,
    @SerializedName("androidMaxCacheSizeInMB")
    val maxCacheSizeInMB: TextTypeDto? = null,
    @SerializedName("targetOffer")
    val targetOffer: TextTypeDto? = null,
)
