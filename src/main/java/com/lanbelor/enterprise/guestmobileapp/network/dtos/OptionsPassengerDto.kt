/*
 * Converts a Gson-read passenger record into the domain OptionsPassenger in two ways: a general
 * mapping with purchase, carry-on, military and isFreeSpirit flags, and a security mapping with
 * names, suffix, both keys and the SSR list. Both only read immutable fields, so they can be
 * called in any order.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionsPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType

/**
 * Gson fills each property from its SerializedName key, so isFreeSpirit comes from
 * isFSMCSSRApplied and key comes from passengerKey.
 */
data class OptionsPassengerDto(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("suffix")
    val suffix: String?,
    @SerializedName("passengerKey")
    val key: String,
    @SerializedName("ssrKey")
    val ssrKey: String?,
    @SerializedName("loyalty")
    val loyalty: LoyaltyTypeDto?,
    @SerializedName("isMilitary")
    val isMilitary: Boolean,
    @SerializedName("ssrs")
    val ssrs: List<OptionsSSRsDto>,
    @SerializedName("isFSMCSSRApplied")
    val isFreeSpirit: Boolean,
    @SerializedName("hasPurchasedCarryOn")
    val hasPurchasedCarryOn: Boolean,
    @SerializedName("isPurchased")
    val isPurchased: Boolean
) {
    /**
     * middleName, suffix, ssrKey and ssrs are not passed here, so they take whatever defaults
     * OptionsPassenger declares; a null loyalty stays null.
     */
    fun toData(): OptionsPassenger =
        OptionsPassenger(
            firstName = firstName,
            lastName = lastName,
            key = key,
            isFreeSpirit = isFreeSpirit,
            isPurchased = isPurchased,
            isMilitary = isMilitary,
            hasPurchasedCarryOn = hasPurchasedCarryOn,
            // Tier names are matched case-insensitively; anything else is a plain member
            loyalty = loyalty?.run {
                when {
                    // GOLD is tested first, so "gold" gives Gold, "Silver" gives Silver and
                    // "Platinum" falls to Member, each keeping isSaversClub and isMasterCard.
                    tierType.equals("GOLD", true) -> LoyaltyType.Gold(isSaversClub, isMasterCard)
                    tierType.equals("SILVER", true) -> LoyaltyType.Silver(isSaversClub, isMasterCard)
                    else -> LoyaltyType.Member(isSaversClub, isMasterCard)
                }
            },
        )

    /**
     * Security variant: key and ssrKey are kept, with middleName, suffix and ssrs, while
     * purchase flags are left out.
     */
    fun toSecurityPaxData(): OptionsPassenger = OptionsPassenger(
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        suffix = suffix,
        key = key,
        ssrKey = ssrKey,
        ssrs = ssrs.map { it.toSsrsData() },
        loyalty = loyalty?.toLoyaltyData(),
        isMilitary = isMilitary,
    )

}
