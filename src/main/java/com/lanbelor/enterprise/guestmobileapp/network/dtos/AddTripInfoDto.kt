/*
 * Wraps the integer channelType that Gson reads from the info object of the trip data.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripInfoDto (
    @SerializedName("channelType")
    val channelType : Int

)
