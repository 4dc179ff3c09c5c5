/*
 * Models a titled section with a description and phone details; only title is mutable, so callers
 * can replace it after parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SectionDto(
    @SerializedName("title")
    var title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("phoneDetails")
    val phoneDetails: List<PhoneDetailDto> = mutableListOf()
)
