/*
 * Response of FS number validation with a pass flag and an error message, on top of the
 * BaseResponse fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateFsnResponseDto(
    @SerializedName("isValidatedFSNumber") val isValidatedFSNumber: Boolean = false,
    @SerializedName("fsValidationErrorMessage") val fsValidationErrorMessage: String? = ""
) : BaseResponse()
