/*
 * Header and amount are nullable strings, but the list of TaxesAndFeesSection rows is required.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class TaxesAndFeesInfo(
    val header: String?,
    val amount: String?,
    val section: List<TaxesAndFeesSection>
)
