/*
 * Holds mutable, nullable header and amount strings plus segment and tax lists, which default to
 * empty values; JSON keys match the property names.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Bags(
    var header: String? = "",
    var amount: String? = "",
    var segments: List<Segments>? = listOf(),
    var taxesAndFees: List<TaxesAndFees>? = listOf()
)
