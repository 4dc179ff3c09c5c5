/*
 * Shares the name, header, subheader and platforms layout of TravelerInfoDto and adds
 * dobRequiredErrorMsg and ageLimitationErrorMsg, each a TypeDto whose message is its lone text
 * field; absent keys stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class UnaccompaniedMinorInfoDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("header")
    val header: HeaderDto?,
    @SerializedName("subHeader")
    val subHeader: HeaderDto?,
    @SerializedName("platforms")
    val platforms: PlatformsDto? = null,
    @SerializedName("dobRequiredErrorMsg")
    val dobRequiredErrorMsg: TypeDto? = null,
    @SerializedName("ageLimitationErrorMsg")
    val ageLimitationErrorMsg: TypeDto? = null,
)
