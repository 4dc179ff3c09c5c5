/*
 * Wraps the seatInformation JSON object, which is null when the key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SeatDto (

  @SerializedName("seatInformation" ) val seatInformation : SeatInformationDto? = null

)
