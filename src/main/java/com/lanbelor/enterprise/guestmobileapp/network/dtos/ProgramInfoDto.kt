/*
 * Gson-mapped program number, level code and code. Each defaults to an empty string but may still
 * be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ProgramInfoDto(
@SerializedName("number") var number: String? = "",
@SerializedName("levelCode") var levelCode: String? = "",
@SerializedName("code") var code: String? = ""
)
