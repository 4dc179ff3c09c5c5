/*
 * Group-booking content block: activity flag and sub-header as text/type items, plus page and
 * platform details.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class GroupBookingDto(
    @SerializedName("isActive") val isActive: ItemDto?,
    @SerializedName("name") val name: String?,
    @SerializedName("page") val page: PageDto?,
    @SerializedName("subHeader") val subHeader: ItemDto?,
    @SerializedName("platforms") val platforms: PlatformsDto? = null
)
