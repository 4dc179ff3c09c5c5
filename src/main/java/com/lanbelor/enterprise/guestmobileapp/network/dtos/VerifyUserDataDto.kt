/*
 * Gson response of user verification that can carry a session token with idle timeout, a
 * multi-factor requirement, an error code and flag, and UI config, any of which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VerifyUserDataDto (

	@SerializedName("token") val token: String?,
	@SerializedName("idleTimeoutInMinutes") val idleTimeoutInMinutes: Int?,
	@SerializedName("multiFactorRequired") val multiFactorRequired: VerifyUserMultiFactorRequiredDto?,
	@SerializedName("modelType") val modelType: String?,
	@SerializedName("errorCode") val errorCode: String?,
	@SerializedName("isErrorOccurred") val isErrorOccurred: Boolean?,
	@SerializedName("uiConfig") val uiConfig: ConfigDto?
)
