/*
 * Wraps an optional Boa status that stays null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoaDataDto(
    @SerializedName("status")
    val status: BoaStatus? = null,
)
