package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType
import com.lanbelor.enterprise.guestmobileapp.domain.pax.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.domain.pax.isSilverMember

// Extension to get full name string for display
fun OptionsPassenger.toFullName(): String {
    // Only the middle initial is shown, so "Ann Marie Lee" becomes "Ann M. Lee".
    val middle = middleName?.firstOrNull()?.let { "$it." }
    return "$firstName ${middle?.plus(" ") ?: ""}$lastName".trim()
}

/**
 * Returns passengers who are not Gold members
 */
val List<OptionsPassenger>.nonGoldPax: List<OptionsPassenger>
    get() = this.filter { it.loyalty !is LoyaltyType.Gold }

/**
 * Returns true if every passenger in the list has already purchased
 */
fun List<OptionsPassenger>.isAllPurchasedOnly(): Boolean {
    // An empty list yields true.
    return this.all { it.isPurchased }
}

/**
 * Returns the names of passengers who are not Gold members.
 */
fun List<OptionsPassenger>.toNonGoldPassengerDetails(): List<String> {
    return nonGoldPax.map { "${it.firstName} ${it.lastName}" }
}

/**
 * Returns true if at least one passenger in the list has Gold or Silver status
 */
fun List<OptionsPassenger>.hasGoldOrSilverMember(): Boolean {
    // A passenger with null loyalty counts as neither Gold nor Silver.
    return this.any { it.loyalty?.let { loyalty -> loyalty.isSilverMember || loyalty.isGoldMember } == true }
}

/**
 * The first matching check wins: a purchase outranks every allowance, and any bundle outranks Gold
 * or Silver status.
 */
fun OptionsPassenger.includedIn(bundle: Bundle?): INCLUDEDTYPE {
    return when {
        isPurchased -> INCLUDEDTYPE.PURCHASED
        isMilitary -> INCLUDEDTYPE.MILITARY
        isFreeSpirit -> INCLUDEDTYPE.CARD_MEMBER
        hasPurchasedCarryOn -> INCLUDEDTYPE.CARRY_ON
        bundle != null -> INCLUDEDTYPE.BUNDLE
        loyalty?.let { it.isGoldMember } == true -> INCLUDEDTYPE.GOLD
        loyalty?.let { it.isSilverMember } == true -> INCLUDEDTYPE.SILVER
        else -> INCLUDEDTYPE.OTHER
    }
}

fun OptionsPassenger.toPassengerPair(bundle: Bundle?): Pair<String, INCLUDEDTYPE> =
    Pair(
        first = "${this.firstName} ${this.lastName}",
        second = includedIn(bundle)
    )
