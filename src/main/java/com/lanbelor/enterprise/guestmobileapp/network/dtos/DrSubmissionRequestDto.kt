/*
 * Request body with a journey key and a tax flag, serialized under the same JSON key names.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DrSubmissionRequestDto(
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("applyTax")
    val applyTax: Boolean): BaseResponse()
