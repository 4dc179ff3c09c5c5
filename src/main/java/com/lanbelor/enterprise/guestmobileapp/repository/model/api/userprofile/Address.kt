/*
 * Holds a user-profile postal address whose parts are all nullable strings that default to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

data class Address(
    val lineTwo: String? = "",
    val city: String? = "",
    val countryCode: String? = "",
    val postalCode: String? = "",
    val lineOne: String? = "",
    val lineThree: String? = "",
    val provinceState: String? = ""
)
