/*
 * Holds a postal address whose string parts default to empty text, while the untyped lineTwo and
 * lineThree default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Address(
    val lineTwo: Any? = null,
    val city: String? = "",
    val countryCode: String? = "",
    val postalCode: String? = "",
    val lineOne: String? = "",
    val lineThree: Any? = null,
    val provinceState: String? = ""
)
