/*
 * Gson envelope for an upsell response, whose data is null when the payload lacks it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BundleUpsellResponseDto(
    @SerializedName("data")
    val data: DataDto? = null,
) : BaseResponse()
