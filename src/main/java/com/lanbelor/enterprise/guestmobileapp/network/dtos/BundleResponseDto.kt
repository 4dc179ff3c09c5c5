/*
 * Maps a Gson-parsed bundle response, made up of its data, its untyped messages and its errors,
 * into the domain BundleResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse

data class BundleResponseDto(
    @SerializedName("data")
    val data: BundleDataDto? = null,
    @SerializedName("messages")
    val messages: Any? = null,
) : BaseResponse() {
    companion object {
        /**
         * A null DTO still yields a BundleResponse, with null messages and errors and whatever
         * BundleDataDto.fromDto returns for null.
         */
        fun fromDto(bundleResponseDto: BundleResponseDto?): BundleResponse =
            BundleResponse(
                BundleDataDto.fromDto(bundleResponseDto?.data),
                bundleResponseDto?.messages,
                bundleResponseDto?.errors,
            )
    }
}
