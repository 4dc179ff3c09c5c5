/*
 * Response that adds a header title, button text and an optional list of PaxSpecialRequestsDto
 * entries to the BaseResponse fields; the two strings default to empty and the list to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SpecialServicesResponseDto(

    @SerializedName("headerTitle")
    val headerTitle: String? = "",
    @SerializedName("paxSpecialRequests")
    val paxSpecialRequests: List<PaxSpecialRequestsDto>? =null,
    @SerializedName("buttonText")
    val buttonText: String? = ""
) : BaseResponse()
