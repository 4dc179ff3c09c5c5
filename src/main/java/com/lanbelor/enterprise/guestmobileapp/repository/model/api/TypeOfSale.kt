/*
 * fareTypes holds elements of any type, null by default; strings default empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class TypeOfSale(
    val fareTypes: List<Any>? = null,
    val residentCountry: String? = "",
    val promotionCode: String? = ""
)
