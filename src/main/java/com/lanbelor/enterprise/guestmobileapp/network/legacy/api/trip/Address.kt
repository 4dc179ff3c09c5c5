/*
 * Holds a plain mutable address whose fields all default to empty strings rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Address(
    var lineOne: String? = "",
    var lineTwo: String? = "",
    var lineThree: String? = "",
    var countryCode: String? = "",
    var provinceState: String? = "",
    var city: String? ="",
    var postalCode: String? =""
)
