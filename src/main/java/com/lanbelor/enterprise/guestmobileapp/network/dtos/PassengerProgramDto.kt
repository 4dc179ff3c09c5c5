/*
 * Maps a passenger's program entry (code, level code and number) to and from JSON through Gson;
 * any part may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PassengerProgramDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("levelCode")
    val levelCode: String?,
    @SerializedName("number")
    val number: String?
)
