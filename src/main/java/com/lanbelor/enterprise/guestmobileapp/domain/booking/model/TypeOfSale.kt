/*
 * Carries fare types, resident country and promotion code; both strings default to empty, fare
 * types to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class TypeOfSale(
    val fareTypes: List<Any>? = null,
    val residentCountry: String? = "",
    val promotionCode: String? = ""
)
