/*
 * Holds one option's header, amount and tgi strings plus segment and taxes-and-fees lists, all
 * nullable and defaulting empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Options(
        var header: String? = "",
        var amount: String? = "",
        var tgiAmount: String? = "",
        var tgiHeader: String? = "",
        var tgiSubHeader: String? = "",
        var segments: List<OptionsSegments>? = emptyList(),
        var taxesAndFees: List<TaxesAndFees>? = emptyList()
)
