/*
 * Holds a title plus border and background colour strings for display, and every field may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagDetailsDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
