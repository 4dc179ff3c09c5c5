/*
 * Gson request body with a record locator and last name, both defaulting to empty strings when
 * built without arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpsellAvailabilityRequestDto(
    @SerializedName("recordLocator") val recordLocator: String? = "",
    @SerializedName("lastName") val lastName: String? = ""
)
