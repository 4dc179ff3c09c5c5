/*
 * Groups several content sections returned in one response, each read by Gson from its own JSON
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only boa is declared non-null, but Gson fills fields reflectively, so a missing "boa" key can
 * still leave it null.
 */
data class DynamicContentDto(
        @SerializedName( "boa" ) val boa: Boa,
        @SerializedName( "irop" ) val irop: IropDto?,
        @SerializedName( "travelmore" ) val travelMore: TravelMoreDto?,
        @SerializedName( "announcement" ) val announcement: AnnouncementDto?,
        @SerializedName( "disclaimer" ) val disclaimer: DisclaimerDto?
) : BaseResponse()
