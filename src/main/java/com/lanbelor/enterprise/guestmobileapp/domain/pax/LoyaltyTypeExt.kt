/*
 * Provides tier checks and maps the domain loyalty type onto the network layer's legacy type.
 */
@file:JvmName("LoyaltyTypeKt")

package com.lanbelor.enterprise.guestmobileapp.domain.pax

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options.LoyaltyType as LegacyLoyaltyType

val LoyaltyType.isSilverMember: Boolean
    get() = this is LoyaltyType.Silver

val LoyaltyType.isGoldMember: Boolean
    get() = this is LoyaltyType.Gold

/**
 * Only Gold maps to a legacy value, while Silver and Member return null.
 */
fun LoyaltyType.toLegacyLoyalty(): LegacyLoyaltyType? =
    when (this) {
        is LoyaltyType.Gold -> LegacyLoyaltyType("Gold")
        is LoyaltyType.Silver -> null
        is LoyaltyType.Member -> null
    }
