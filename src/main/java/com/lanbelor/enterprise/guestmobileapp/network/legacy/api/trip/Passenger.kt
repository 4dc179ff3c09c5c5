/*
 * Wraps one passenger's data with an optional discount code and SSR list, all null until set.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class Passenger (
    var discountCode: String? = null,
    @SerializedName("passenger")
    var passenger: PassengerData? = null,
    var ssrs: List<Ssr>? = null
)
