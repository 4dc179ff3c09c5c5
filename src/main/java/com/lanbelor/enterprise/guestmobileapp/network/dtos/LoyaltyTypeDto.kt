/*
 * Holds a guest's loyalty tier and two membership flags as Gson reads them from JSON, and maps
 * them into the domain LoyaltyType.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType

data class LoyaltyTypeDto(
    @SerializedName("tierType")
    val tierType: String?,
    @SerializedName("pointBalance")
    val pointBalance: String?,
    @SerializedName("isSaversClub")
    val isSaversClub: Boolean = false,
    @SerializedName("isMasterCard")
    val isMasterCard: Boolean = false
) {
    fun toLoyaltyData(): LoyaltyType {
        return when {
            // Matching ignores case, so "gold" or "Gold" gives Gold. A null or unknown tier such
            // as "PLATINUM" falls through to Member, and every branch keeps both flags.
            tierType.equals("GOLD", ignoreCase = true) -> {
                LoyaltyType.Gold(isSaversClub, isMasterCard)
            }

            tierType.equals("SILVER", ignoreCase = true) -> {
                LoyaltyType.Silver(isSaversClub, isMasterCard)
            }

            else -> LoyaltyType.Member(isSaversClub, isMasterCard)
        }

    }
}
