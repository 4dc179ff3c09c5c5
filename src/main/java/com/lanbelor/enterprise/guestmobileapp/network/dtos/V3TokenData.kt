/*
 * Gson-mapped token and its idle timeout in minutes, either of which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class V3TokenData(

	@SerializedName("token") val token: String?,
	@SerializedName("idleTimeoutInMinutes") val idleTimeoutInMinutes: Int?
)
