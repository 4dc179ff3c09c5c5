/*
 * One row of taxes and fees, with the description and amount as nullable text rather than numbers.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class TaxesAndFeesSection(
    val description: String?,
    val amount: String?
)
