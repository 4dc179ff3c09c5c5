/*
 * Mutable holder for one bundle's text, benefit strings and optional BogoOffer.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

/**
 * Every field may be null; all default to empty except bogoOffer.
 */
data class Bundle(
    var header: String? = "",
    var amount: String? = "",
    var name: String? = "",
    var benefits: List<String>? = listOf(),
    var savingsMessage: String? = "",
    var bogoOffer: BogoOffer? = null
)
