/*
 * Holds the bundle name, title and subtitle of a bag-swapping offer as read by Gson; each may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class BagSwappingDto(
    @SerializedName(value = "bundleName")
    val bundleName: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "subTitle")
    val subTitle: String?
)
