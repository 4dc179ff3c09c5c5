/*
 * Holds a postal address as seven nullable strings, each starting empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Address(
    var lineOne: String? = "",
    var lineTwo: String? = "",
    var lineThree: String? = "",
    var countryCode: String? = "",
    var provinceState: String? = "",
    var city: String? = "",
    var postalCode: String? = ""
)
