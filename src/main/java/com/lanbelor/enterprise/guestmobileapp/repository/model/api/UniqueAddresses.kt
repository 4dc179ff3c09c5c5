/*
 * Holds one address record; every field is mutable and defaults to empty text or false, so an
 * instance can be built with no arguments and filled in later.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class UniqueAddresses(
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
    var address: String = "",
)
