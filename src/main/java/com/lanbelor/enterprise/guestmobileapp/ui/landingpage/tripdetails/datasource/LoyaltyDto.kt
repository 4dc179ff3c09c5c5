/*
 * Gson maps a loyalty JSON object here; a missing flag key leaves that Boolean false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class LoyaltyDto (
    @SerializedName("tierType") val tierType: String?,
    @SerializedName("isSaversClub") val isSaversClub: Boolean,
    @SerializedName("isMasterCard") val isMasterCard: Boolean
)
