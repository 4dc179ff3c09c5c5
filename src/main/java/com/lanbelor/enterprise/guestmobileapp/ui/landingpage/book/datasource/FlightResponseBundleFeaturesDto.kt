/*
 * Holds one bundle feature's id, title and subtitle, with the JSON key subtitle read into
 * subTitle.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class FlightResponseBundleFeaturesDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?
)
