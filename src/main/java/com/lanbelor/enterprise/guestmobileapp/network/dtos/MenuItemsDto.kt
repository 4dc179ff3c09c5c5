/*
 * Gson-mapped pair of a menu entry's title and url, both nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MenuItemsDto(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
