/*
 * Maps network DTOs into cart domain models: taxes and fees with their sections, the visibility
 * flag, and a payment-method section returned only when its data is complete.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import com.lanbelor.enterprise.guestmobileapp.network.legacy.BoaDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFeesDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempPaymentMethodSectionDto

/**
 * Each DTO section becomes a TaxesAndFeesSection with its description and amount, in the same
 * order.
 */
fun TaxesAndFeesDto.toTaxesAndInfo() =
    TaxesAndFeesInfo(
        header = header,
        amount = amount,
        section = section.map { TaxesAndFeesSection(it.description, it.amount) }
    )


fun BoaDto.toBoaInfo() = BoaInfo(
    boaVisible = boaVisible
)

fun TempPaymentMethodSectionDto.toTempPaymentMethod(): TempPaymentMethodSection? {
    // The infix `and` evaluates all three checks; a null or empty header or cardMessage, or a null
    // storedPaymentMethod, gives null.
    return if (!header.isNullOrEmpty() and !cardMessage.isNullOrEmpty() and (storedPaymentMethod != null)) {
        TempPaymentMethodSection(
            header = header,
            cardMessage = cardMessage,
            storedPaymentMethod = storedPaymentMethod
        )
    } else {
        null
    }
}
