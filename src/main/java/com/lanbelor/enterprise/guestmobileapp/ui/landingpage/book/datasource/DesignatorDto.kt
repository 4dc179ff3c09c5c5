/*
 * Holds an origin and destination pair that Gson fills from JSON keys of the same names.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class DesignatorDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String
)
