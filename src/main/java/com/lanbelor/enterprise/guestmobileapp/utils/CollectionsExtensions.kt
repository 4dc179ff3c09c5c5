/*
 * Helpers that pair up consecutive strings and test the first passenger's loyalty tier or military
 * flag.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem
import java.util.Locale

fun List<String>.toPairList(): List<Pair<String, String>> {
    if (this.isEmpty()) {
        return listOf()
    }
    // Pair up consecutive items; a trailing odd item gets an empty value
    return this.chunked(2) {
        val key = it[0]
        val value = if (it.size > 1) {
            it[1]
        } else {
            ""
        }
        return@chunked Pair(key, value)
    }
}

fun List<PassengersItem>?.isPrimaryPaxGold(): Boolean {
    // Only the first passenger is checked. The tier is upper-cased in the default locale, so any
    // tier starting with "g" or "G" counts.
    return !this.isNullOrEmpty() && this[0]?.loyalty?.tierType?.uppercase(Locale.getDefault())
        ?.startsWith("G") == true
}

fun List<PassengersItem>?.isPrimaryPaxMilitary(): Boolean {
    // A null first item or a null isMilitary yields false.
    return !this.isNullOrEmpty() && this[0]?.isMilitary == true
}
