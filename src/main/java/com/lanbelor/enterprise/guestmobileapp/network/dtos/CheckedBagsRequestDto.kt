/*
 * Wraps the per-passenger bag selections sent in a checked-bags request.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class CheckedBagsRequestDto (
    @SerializedName("passengers")
    var passengers: List<BagsPassengersDto?>?
)
