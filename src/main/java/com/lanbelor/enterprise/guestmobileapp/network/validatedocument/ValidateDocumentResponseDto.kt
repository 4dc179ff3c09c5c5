/*
 * Gson-mapped validation reply with server messages and a data payload, both nullable, extending
 * BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class ValidateDocumentResponseDto(
    @SerializedName("messages") val messages: List<ResponseMessage>?,
    @SerializedName("data") val data: ValidateDocumentData?
):BaseResponse()
