/*
 * Holds one address attached to a stored payment; every field defaults to an empty string or
 * false, so an instance can be built with no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class AddPaymentAddressInfo(
    var personAddressKey: String = "",
    var default: Boolean = false,
    var addressTypeCode: String = "",
    var lineOne: String = "",
    var lineTwo: String = "",
    var countryCode: String = "",
    var provinceState: String = "",
    var city: String = "",
    var postalCode: String = "",
)
