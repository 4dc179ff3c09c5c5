/*
 * Pairs the Versions read from the JSON key android with an upgrade message and button text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VersionsInfoDto(
    @SerializedName("android") val versions: Versions,
    @SerializedName("upgradeMessage") val upgradeMessage: String,
    @SerializedName("buttonText") val buttonText: String
)
