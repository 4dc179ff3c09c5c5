/*
 * Gson-mapped reply carrying a challengeId and whether a challenge code is required; either field
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MultiFactorRequiredDto(
    @SerializedName("challengeId") val challengeId: String?,
    @SerializedName("requiresChallengeCode") val requiresChallengeCode: Boolean?
)
