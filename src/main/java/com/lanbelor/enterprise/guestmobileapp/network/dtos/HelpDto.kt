/*
 * One help entry: title, index and regions default to empty text, 0 and an empty list, while link
 * and icon may be null and have no default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class HelpDto(
    @SerializedName("title") var title: String = "",
    @SerializedName("link")val link: String?,
    @SerializedName("index")val index: Int = 0,
    @SerializedName("regions")val regions: List<RegionDto>? = emptyList(),
    @SerializedName("icon")val icon: String?
)
