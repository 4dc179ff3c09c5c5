package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

import com.google.gson.annotations.SerializedName

/**
 * Journey object encapsulating the key and quantity of added options.
 *
 * @property [key]: Journey key.
 * @property [quantity]: Number of items.
 */

data class JourneyOptionDto(
  @SerializedName("journeyKey")
  val key: String,
  @SerializedName("numberOfItems")
  val quantity: Int
)
