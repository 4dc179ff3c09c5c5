/*
 * Holds the address fields sent with a stored payment.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

/**
 * Every property is nullable with a blank or false default, so the no-argument constructor gives
 * an empty address.
 */
data class AddPaymentAddress(
    var personAddressKey: String? = "",
    var default: Boolean? = false,
    var addressTypeCode:String? = "",
    var lineOne:String? = "",
    var lineTwo:String? = "",
    var countryCode: String? = "",
    var provinceState:String? = "",
    var city:String? = "",
    var postalCode:String? = "",
)
