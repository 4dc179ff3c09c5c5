/*
 * Builds the token request body. Gson writes the private credentials and a fixed applicationName,
 * so callers supply only credentials.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchTokenRequestDto(
    @SerializedName("credentials") private var credentials: CredentialsRequestDto,
) {
    /**
     * Set from the constant rather than the constructor, so every request sends the same name.
     */
    @SerializedName("applicationName")
    private val applicationName: String = APPLICATION_NAME

    companion object {
        private const val APPLICATION_NAME = "customerMobileApp"
    }
}
