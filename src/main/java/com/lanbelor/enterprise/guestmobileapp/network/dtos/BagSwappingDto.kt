/*
 * Holds a bundle name with a title and subtitle, and all three are nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagSwappingDto(
    @SerializedName("bundleName") val bundleName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?
)
