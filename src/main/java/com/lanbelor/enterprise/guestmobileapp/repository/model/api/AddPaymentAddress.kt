/*
 * Holds a payment address as nullable vars defaulting to empty strings or false, so fields can be
 * filled in later.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddPaymentAddress(

    var personAddressKey: String? = "",
    var default: Boolean? = false,
    var addressTypeCode: String? = "",
    var lineOne: String? = "",
    var countryCode: String? = "",
    var provinceState: String? = "",
    var city: String? = "",
    var postalCode: String? = ""

)
