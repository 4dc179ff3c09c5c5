/*
 * Gson-mapped pair of a text value and its type string, both optional.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class TextTypeDto(

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("type")
    val type: String? = null,
)
