/*
 * Gson model of a response that adds four string fields to BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are lowercase and the properties are camelCase, so Gson fills each field only
 * through its SerializedName.
 */
data class BoaParametersResponseDto(
    @SerializedName("requestpayload") val requestPayload: String,
    @SerializedName("requesthashvalue") val requestHashValue: String,
    @SerializedName("genericvariables") val genericVariables: String,
    @SerializedName("returntoken") val returnToken: String
): BaseResponse()
