/*
 * Gson maps lowercase JSON strings onto these status constants.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

enum class BoaStatus {
    /**
     * Gson turns a string with no match into null, not an error.
     */
    @SerializedName("processing")
    Processing,

    @SerializedName("declined")
    Declined,

    @SerializedName("accepted")
    Accepted
}
