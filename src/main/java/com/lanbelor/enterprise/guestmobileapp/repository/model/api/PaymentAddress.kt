/*
 * Mutable, nullable payment address fields; strings start empty and default starts false, so a
 * no-argument instance builds.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PaymentAddress(
    var personAddressKey:String?="",
    var addressTypeCode:String?="",
    var lineOne:String?="",
    var lineTwo:String?="",
    var lineThree:String?="",
    var countryCode:String?="",
    var provinceState:String?="",
    var city:String?="",
    var postalCode:String?="",
    var default:Boolean?=false
)
