/*
 * Holds seat preferences from JSON; seat and travelClass default to 0 when their keys are absent,
 * but an explicit JSON null still sets null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SeatPreferencesDto (

  @SerializedName("seat"                ) val seat                : Int?          = 0,
  @SerializedName("advancedPreferences" ) val advancedPreferences : List<Any?>? = null,
  @SerializedName("travelClass"         ) val travelClass         : Int?          = 0

)
