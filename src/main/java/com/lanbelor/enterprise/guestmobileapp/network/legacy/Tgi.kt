/*
 * Carries a header and subheader text pair read from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class Tgi(
    @SerializedName("header") val header: String?,
    @SerializedName("subHeader") val subHeader: String?,
)
