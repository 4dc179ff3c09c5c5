/*
 * Only residentCountry defaults to an empty string; fareTypes and promotionCode default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class TypeOfSale(
    val fareTypes: List<Any>? = null,
    val residentCountry: String? = "",
    val promotionCode: Any? = null
)
