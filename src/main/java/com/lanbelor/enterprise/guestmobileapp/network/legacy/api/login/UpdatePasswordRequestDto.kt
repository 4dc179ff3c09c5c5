/*
 * Gson-serialized request body for a password update, carrying the username, the current password
 * and the new password twice.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequestDto(
    @SerializedName("username") val username : String?,
    @SerializedName("password") val password : String?,
    @SerializedName("passwordNew") val passwordNew : String?,
    @SerializedName("passwordConfirm") val passwordConfirm : String?,
)
