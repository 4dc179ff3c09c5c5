/*
 * Origin and destination pair for a cart journey, mapped from same-named JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class CartJourneyDestinations(@SerializedName("origin") val origin : String,
                               @SerializedName("destination") val destination : String)
