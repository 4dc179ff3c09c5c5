/*
 * Holds login credentials sent as JSON; every field defaults to an empty string, so the class can
 * be built with no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * channelType and applicationName are private and can only be set through the constructor, but
 * Gson still writes them because it reads fields directly.
 */
data class CredentialsDto(
    @SerializedName("username")
    var username: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("domain")
    var domain: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("channelType")
    private var channelType: String = "",
    @SerializedName("alternativeIdentifier")
    var alternativeIdentifier: String = "",
    @SerializedName("applicationName")
    private val applicationName: String = ""
)
