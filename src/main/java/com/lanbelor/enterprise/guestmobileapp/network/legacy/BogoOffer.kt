/*
 * Holds an offer's title, amount and color strings, each mutable and nullable, with empty
 * defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class BogoOffer(
    var title: String? = "",
    var amount: String? = "",
    var bgColor: String? = "",
    var fontColor: String? = ""
)
