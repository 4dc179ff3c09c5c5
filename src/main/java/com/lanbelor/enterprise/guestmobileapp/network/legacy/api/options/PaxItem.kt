/*
 * Describes one passenger: name parts, a passenger key, purchase and status flags, a list of Ssrs
 * entries and an optional LoyaltyType.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options

import com.google.gson.annotations.SerializedName

data class PaxItem(
    @JvmField var firstName:String? = "",
    @JvmField var lastName:String? = "",
    @JvmField var middleName:String? = "",
    @JvmField var suffix:String? = "",
    @JvmField var passengerKey: String? = "",
    @JvmField var hasPurchasedCarryOn: Boolean = false,
    @SerializedName("fsmc") @JvmField var isFsmc:Boolean = false,
    @JvmField var isFSMCSSRApplied:Boolean = false,
    @JvmField var ssrKey: String? = "",
    @JvmField var isPurchased: Boolean = false,
    @JvmField var ssrs: List<Ssrs>? = listOf(),
    @JvmField var isMilitary: Boolean = false,
    @JvmField var loyalty : LoyaltyType? = null
)
