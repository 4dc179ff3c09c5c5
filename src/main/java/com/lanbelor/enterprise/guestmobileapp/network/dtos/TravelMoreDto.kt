/*
 * Gson model of a label, URL and start and end dates; the JSON keys "start" and "end" fill
 * startDate and endDate.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TravelMoreDto(

    @SerializedName("ctaLabel")
    val ctaLabel: String?,

    @SerializedName("end")
    val endDate: String?,

    @SerializedName("start")
    val startDate: String?,

    @SerializedName("url")
    val url: String?
)
