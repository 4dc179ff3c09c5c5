/*
 * Gson fills this with a layover's duration and next station code, each possibly null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class LayoverDto (
    @SerializedName("duration") val duration: String?,
    @SerializedName("nextStationCode") val nextStationCode: String?
)
