/*
 * Gson-mapped wrapper that holds the list of KeyDto entries under the "keys" JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class JourneysDto(
    @SerializedName("keys")
    val keys: List<KeyDto>

)
