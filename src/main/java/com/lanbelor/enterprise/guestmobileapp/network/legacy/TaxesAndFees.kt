/*
 * Pairs one tax or fee description with its amount, both kept as text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class TaxesAndFees(
    var description: String? = "",
    var amount: String? = ""
)
