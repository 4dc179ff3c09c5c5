package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Represents why a passenger has an option, either because it was purchased
 * or because it is included (e.g. military, card member, bundle, membership level or carry-on).
 */
enum class INCLUDEDTYPE {
    /**
     * PURCHASED alone means bought; every other value gives a reason the option is included.
     */
    PURCHASED,
    MILITARY,
    CARD_MEMBER,
    BUNDLE,
    GOLD,
    SILVER,
    CARRY_ON,
    OTHER
}
