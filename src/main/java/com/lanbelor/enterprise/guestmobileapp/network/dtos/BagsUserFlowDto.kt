/*
 * Lets Gson map the JSON values booking, checkin and manage_travel to the three bags user flows.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

enum class BagsUserFlowDto {
    @SerializedName("booking")
    Booking,

    @SerializedName("checkin")
    CheckIn,

    @SerializedName("manage_travel")
    ManageTravel,
}
