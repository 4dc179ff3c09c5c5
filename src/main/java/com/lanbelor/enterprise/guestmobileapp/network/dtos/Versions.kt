/*
 * Holds version data read by Gson: the supported versions as a list of strings, a store URL and
 * the latest version.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class Versions(
    @SerializedName("supported") val supportedVersionList: List<String>,
    @SerializedName("storeUrl") val storeUrl: String,
    @SerializedName("latestVersion") val latestVersion: String
)
