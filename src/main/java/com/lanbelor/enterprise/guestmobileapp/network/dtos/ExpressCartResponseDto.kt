/*
 * Wraps the express cart data under the JSON key "data".
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ExpressCartResponseDto(
    @SerializedName("data")
    val data: ExpressCartDataDto
) : BaseResponse()
