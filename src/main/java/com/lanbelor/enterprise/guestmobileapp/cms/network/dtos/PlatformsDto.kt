package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Which platforms show the component; only the android flag is read.
 */
data class PlatformsDto(
    @SerializedName("android")
    val android: TextTypeDto? = null
)
