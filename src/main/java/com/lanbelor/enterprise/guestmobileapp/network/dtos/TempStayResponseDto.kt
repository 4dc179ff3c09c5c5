/*
 * Wraps a TempStayDataDto read from the JSON "data" key, alongside BaseResponse's members.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TempStayResponseDto (
    @SerializedName("data")
    val tempStayData: TempStayDataDto
) : BaseResponse()
