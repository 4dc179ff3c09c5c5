/*
 * Gson-mapped multi-factor challenge: a challengeId with the challengeCode given for it, both
 * nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MultiFactorDto(
    @SerializedName("challengeId") val challengeId: String?,
    @SerializedName("challengeCode") val challengeCode: String?
)
