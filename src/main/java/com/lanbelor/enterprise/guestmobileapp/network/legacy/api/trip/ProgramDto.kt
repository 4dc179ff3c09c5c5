/*
 * Reads a program's number, code and level code from JSON; all three are declared as non-null
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class ProgramDto(
    @SerializedName("number") val number: String,
    @SerializedName("code") val code: String,
    @SerializedName("levelCode") val levelCode: String
)
