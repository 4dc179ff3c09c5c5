/*
 * Gson reads challengeId and requiresChallengeCode into nullable fields, so either one may be null
 * in the result.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VerifyUserMultiFactorRequiredDto(
    @SerializedName("challengeId") val challengeId: String?,
    @SerializedName("requiresChallengeCode") val requiresChallengeCode: Boolean?
)
