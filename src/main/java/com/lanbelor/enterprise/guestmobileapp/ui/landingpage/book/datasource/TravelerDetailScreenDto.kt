/*
 * Holds two blocks Gson reads from JSON for the traveler detail screen, an SSR selection alert and
 * an add-traveller-ID UI config; either may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTravellerIdDetailsUIConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

data class TravelerDetailScreenDto(
    @SerializedName("disqualifyingSSRSelectionMessage")
    val disqualifyingSSRSelectionMessage: AlertDataDto?,
    @SerializedName("addTravellerIdDetailsUIConfig")
    val addTravellerIdDetailsUIConfig: AddTravellerIdDetailsUIConfigDto?
)
