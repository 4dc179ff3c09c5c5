/*
 * Carries only a type string, null when the JSON lacks it.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class Notes (
    @SerializedName("type")
    val type: String? = null
)
