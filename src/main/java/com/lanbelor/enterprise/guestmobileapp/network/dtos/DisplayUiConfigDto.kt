/*
 * Maps the displayMessages JSON array to DisplayMessageItemDto items; the list is null when the
 * key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DisplayUiConfigDto(
    @SerializedName("displayMessages") val displayMessages: List<DisplayMessageItemDto>?
)
