/*
 * Bundles passenger name, program and info objects into one request body, and any of them may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PassengerDetailsRequestDto(
    @SerializedName("name")
    val name: PassengerNameDto?,
    @SerializedName("program")
    val program: PassengerProgramDto?,
    @SerializedName("info")
    val info: PassengerInfoDto?
)
