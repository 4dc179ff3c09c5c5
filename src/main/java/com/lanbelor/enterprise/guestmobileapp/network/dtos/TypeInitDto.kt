/*
 * Maps a JSON object that pairs a "type" string with a nested supported-versions "init" object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TypeInitDto (
    @SerializedName("type")
    val type: String,
    @SerializedName("init")
    val init: SupportedVersionsResponseDto
)
