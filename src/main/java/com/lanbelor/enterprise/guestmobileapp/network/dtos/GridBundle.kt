/*
 * Grid-layout flag read from enableGridBundleAndroid, defaulting true in Kotlin construction.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class GridBundle (
    @SerializedName("enableGridBundleAndroid")
    val isGridLayoutEnabled: Boolean = true
)
