/*
 * Mutable address record in which every field is nullable but defaults to an empty string or
 * false, so it can be built with no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class PaymentAddressInfo(
    var personAddressKey:String? = "",
    var addressTypeCode:String? = "",
    var lineOne:String? = "",
    var lineTwo:String? = "",
    var lineThree:String? = "",
    var countryCode:String? = "",
    var provinceState:String? = "",
    var city:String? = "",
    var postalCode:String? = "",
    var default:Boolean? = false
)
