/*
 * Nests a HeaderDto header and subheader, a PlatformsDto, a TypeDto and a SequenceDto under a
 * name; all properties are nullable, so Gson leaves any absent JSON key null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class TravelerInfoDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("header")
    val header: HeaderDto?,
    @SerializedName("subHeader")
    val subHeader: HeaderDto?,
    @SerializedName("platforms")
    val platforms: PlatformsDto? = null,
    @SerializedName("type")
    val type: TypeDto? = null,
    @SerializedName("sequence")
    val sequence: SequenceDto? = null,
)
