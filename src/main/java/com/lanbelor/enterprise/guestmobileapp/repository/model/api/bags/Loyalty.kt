/*
 * Gson-mapped loyalty tier name and two boolean flags; nullable, defaulting to an empty tier and
 * false.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("tierType")
    val tierType: String? = "",

    @SerializedName("isMasterCard")
    val isMasterCard: Boolean? = false,

    @SerializedName("isSaversClub")
    val isSaversClub: Boolean? = false
)
