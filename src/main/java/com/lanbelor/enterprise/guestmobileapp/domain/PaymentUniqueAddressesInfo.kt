/*
 * Holds one payment address in mutable fields, and every field has a default, so an empty instance
 * can be built first and filled in later.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class PaymentUniqueAddressesInfo(
    var personAddressKey: String = "",
    var addressTypeCode: String = "",
    var default: Boolean = false,
    var lineOne: String = "",
    var lineTwo: String = "",
    var lineThree: String = "",
    var countryCode: String = "",
    var provinceState: String = "",
    var city: String = "",
    var postalCode: String = "",
    var address: String = ""
)
