/*
 * Builds a bags request for one journey key, with an apply-to-all flag and an optional user flow
 * sent under the user_flow key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class GetBagsRequestDto(
  @SerializedName("journeyKey")
  var journeyKey: String? = null,
  @SerializedName("applyToAll")
  var applyToAll: Boolean = false,
  @SerializedName("user_flow")
  var userFlow: BagsUserFlowDto? = null
)
