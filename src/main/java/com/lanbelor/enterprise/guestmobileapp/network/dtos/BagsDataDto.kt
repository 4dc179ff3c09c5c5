/*
 * Wraps the list of AppliedDeltaDto entries, which defaults to an empty list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagsDataDto(
    @SerializedName("appliedDelta")
    val appliedDelta: List<AppliedDeltaDto>? = emptyList(),
)
