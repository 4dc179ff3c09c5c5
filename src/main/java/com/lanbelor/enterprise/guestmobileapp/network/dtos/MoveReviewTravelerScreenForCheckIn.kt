/*
 * Gson-mapped flag read from the "android" key, false when the key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MoveReviewTravelerScreenForCheckIn(
    @SerializedName("android") val android : Boolean? = false
)
