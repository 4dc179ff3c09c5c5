/*
 * Wraps one nullable text string read from the JSON key text.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class TypeDto(
    @SerializedName("text")
    val text: String?,
)
