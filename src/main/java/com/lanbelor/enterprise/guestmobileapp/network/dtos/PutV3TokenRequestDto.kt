/*
 * Gson request body with a single applicationName field, which defaults to the private constant
 * below unless a caller passes another value.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PutV3TokenRequestDto(
    @SerializedName("applicationName") private val applicationName: String = APPLICATION_NAME
) {
    companion object {
        private const val APPLICATION_NAME = "customerMobileApp"
    }
}
