/*
 * Holds an offer's display strings: cta, amount, benfits list, header and description, all
 * nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class TravelGuard(
    val cta: String? = null,
    val amount: String? = null,
    val benfits: List<String>? = null,
    val header: String? = null,
    val description: String? = ""

)
