/*
 * Holds a banner's header and body text as read from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class Banner(

    @SerializedName("body")
    val body: String,

    @SerializedName("header")
    val header: String,
)
