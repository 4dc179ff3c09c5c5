/*
 * Holds one infant's name read from JSON, which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class InfantDto(
        @SerializedName(value = "name")
        val name: String?
)
