/*
 * Gson reads four JSON booleans into this, one each for seats, bags, options and flight change.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its flag false.
 */
data class ManageTravelButtonsDto (
    @SerializedName("seats") val seats: Boolean,
    @SerializedName("bags") val bags: Boolean,
    @SerializedName("options") val options: Boolean,
    @SerializedName("changeFlight") val changeFlight: Boolean
)
