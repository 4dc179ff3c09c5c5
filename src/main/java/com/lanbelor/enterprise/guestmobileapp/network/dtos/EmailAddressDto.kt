/*
 * One email entry as JSON, with nullable strings for its key, type and address.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Without a no-arg constructor Gson skips the Kotlin default, but an absent "default" key still
 * reads as false.
 */
data class EmailAddressDto(
        @SerializedName( "personEmailKey" ) val personEmailKey: String?,
        @SerializedName( "type" ) val type: String?,
        @SerializedName( "email" ) val email: String?,
        @SerializedName( "default" ) val default: Boolean = false
)
