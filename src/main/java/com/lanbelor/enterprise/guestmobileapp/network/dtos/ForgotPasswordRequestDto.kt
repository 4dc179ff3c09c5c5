/*
 * Carries the username and domain code that Gson serializes into a forgot password request. Both
 * fields stay mutable after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestDto(
    @SerializedName("username")
    var username: String,
    @SerializedName("domainCode")
    var domainCode: String

)
