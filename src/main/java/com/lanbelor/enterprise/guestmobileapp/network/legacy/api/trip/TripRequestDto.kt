/*
 * Defines the trip request body, with each property mapped by Gson to the JSON key in its
 * annotation; only promotionCode has a default, null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseRequestDto

data class TripRequestDto(
    @SerializedName("loyalty")
    val loyalty: String?,
    @SerializedName("promotionCode")
    val promotionCode: String? = null,
    @SerializedName("saversClubPurchased")
    val saversClubPurchased: Boolean,
    @SerializedName("contact")
    val contact: ContactDto,
    @SerializedName("journeys")
    val journeys: JourneysDto,
    @SerializedName("passengers")
    val passengers: List<PassengerDto>,
) : BaseRequestDto()
