/*
 * Holds two nested objects parsed from the JSON keys "P" and "A"; each stays null when its key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ContactsDto(
    @SerializedName("P") val P: PDto? = null,
    @SerializedName("A") val A: ADto? = null
)
