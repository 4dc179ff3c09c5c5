/*
 * An init response with required name and published strings and a data payload of type TypeInitDto
 * that may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class InitResponseDto(
    @SerializedName("name") val name: String,
    @SerializedName("published") val published: String,
    @SerializedName("data") val data: TypeInitDto?
)
