/*
 * Maps a feature's id and description from JSON. Either may be null, and @Keep retains the class
 * under shrinking.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturesDto(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
)
