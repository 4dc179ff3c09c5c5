/*
 * Generic CMS text/type pair; neither field has a default, but both accept null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class ItemDto(
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?
)
