/*
 * Gson-mapped type, text and values, where values arrives as one string, not a list.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class UnitDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("values")
    val values: String?,
)
