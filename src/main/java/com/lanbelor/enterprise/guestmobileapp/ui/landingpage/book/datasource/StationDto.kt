/*
 * Wraps a single station string that Gson reads from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class StationDto(
    @SerializedName("station")
    val station: String
)
