/*
 * Pairs one passenger record with an optional discount code and a list of special service
 * requests.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.Ssr

/**
 * Each field defaults to null.
 */
data class Passenger(
    var discountCode: String? = null,
    @SerializedName("passenger")
    var passenger: PassengerData? = null,
    var ssrs: List<Ssr>? = null
)
