/*
 * Holds one named group of images read by Gson. It has a slot for each of the keys image1x to
 * image5x, plus a notes object. Every slot is nullable and defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its annotated key, so the order of the declarations does not have
 * to follow the keys.
 */
data class AndroidDeviceImageSetDto (@SerializedName("notes")       val notes : Notes? = null,
                                     @SerializedName("image2x")      val image2x : ImageDto? = null,
                                     @SerializedName("image3x")      val image3x : ImageDto? = null,
                                     @SerializedName("image1x")      val image1x : ImageDto? = null,
                                     @SerializedName("name")        val name : String? = null,
                                     @SerializedName("image4x")     val image4x : ImageDto? = null,
                                     @SerializedName("image5x")     val image5x : ImageDto? = null
)
