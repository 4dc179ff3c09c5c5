/*
 * Gson fills this from JSON, reading the nested object under key "android" into
 * supportedVersionsResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

data class SupportedVersions(
    @SerializedName("android")
    val supportedVersionsResponse: SupportedVersionsResponse? = null,
    val upgradeMessage: String? = "",
    val buttonText: String? = ""
)
