/*
 * Request body that Gson serializes for a login call, carrying the credentials with domain,
 * location, channel type and an alternative identifier; every field defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CredentialsRequestDto(
    @SerializedName("username") var username: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("domain") var domain: String = "",
    @SerializedName("location") var location: String = "",
    @SerializedName("channelType") private var channelType: String = "",
    @SerializedName("alternativeIdentifier") var alternativeIdentifier: String = ""
)
