/*
 * Groups sixteen mutable fields for a passenger's temporary stay: address lines, place codes,
 * company, phone and emergency contact.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class PassengerTemporaryStayRequestInfo (
    var status: String = "",
    var companyName: String = "",
    var lineOne: String = "",
    var phone: String = "",
    var lineTwo: String = "",
    var stationCode: String = "",
    var lineThree: String = "",
    var countryCode: String = "",
    var provinceState: String = "",
    var city: String = "",
    var postalCode: String = "",
    var passengerKey: String? = null,
    var emergencyPhoneNo: String = "",
    var emailAddress: String = "",
    var internationalCode: String = "",
    var emergencyInternationalCode: String = ""
)
