/*
 * Values for an options card's hat; FlightFlexUseCase picks only BUNDLE, GOLD or NONE.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

enum class HatInfo {
    BUNDLE, // Defined Bundle
    GOLD, // GoldPass
    SILVER, // SilverPass
    FREE_SPIRIT_MEMBER, // FreeSpiritMember
    PURCHASED_WITH_FSMC,
    ALL_MILITARY,
    ALL_CARRY_ON,
    NONE
}
