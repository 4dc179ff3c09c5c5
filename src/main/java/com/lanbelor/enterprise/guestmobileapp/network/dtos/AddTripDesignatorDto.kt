/*
 * Holds a journey's origin and destination; destination has no SerializedName, so Gson uses its
 * field name as the key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripDesignatorDto(

    @SerializedName("origin")
    val origin: String,
    val destination: String,

)
