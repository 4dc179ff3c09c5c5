/*
 * Loyalty tiers, each of which carries the savers club and mastercard flags alongside the tier
 * itself.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.pax

sealed class LoyaltyType(val saversClub: Boolean, val mastercard: Boolean) {
    class Gold(saversClub: Boolean, mastercard: Boolean) : LoyaltyType(saversClub, mastercard)

    class Silver(saversClub: Boolean, mastercard: Boolean) : LoyaltyType(saversClub, mastercard)

    class Member(saversClub: Boolean, mastercard: Boolean) : LoyaltyType(saversClub, mastercard)
}
