package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

import com.google.gson.annotations.SerializedName

/**
 * Option Selections details object representing the request
 * used to add the available options of the trip.
 *
 * @property [shortcutBoarding]: Shortcut Boarding option entries.
 * @property [shortcutSecurity]: Shortcut Security option entries.
 * @property [flightFlex]: Flight flex option entries.
 * @property [userFlow]: User flow.
 * @property [wifi]: Wi-Fi option entries.
 */
data class OptionsSelectionsRequestDto(
  @SerializedName("shortcutBoarding")
  val shortcutBoarding: OptionJourneysDto,
  @SerializedName("shortcutSecurity")
  val shortcutSecurity: OptionJourneysDto,
  @SerializedName("flightFlex")
  val flightFlex: OptionJourneysDto,
  @SerializedName("user_flow")
  val userFlow: String,
  @SerializedName("wifi")
  val wifi: Map<String, Map<String, Int>>
)
