/*
 * Pairs a record locator with a last name, which Gson writes under the keys recordLocator and
 * lastName.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripRequestDto(
    @SerializedName("recordLocator")
    val recordLocator: String,
    @SerializedName("lastName")
    val lastName: String
    )
