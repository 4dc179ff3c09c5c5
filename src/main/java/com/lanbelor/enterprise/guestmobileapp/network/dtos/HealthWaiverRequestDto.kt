/*
 * A Gson request body that holds one mutable journey key, written under the JSON name journeyKey.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class HealthWaiverRequestDto(
    @SerializedName("journeyKey")
    var journeyKey: String
)
