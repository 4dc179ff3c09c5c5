/*
 * Holds one passenger's temporary-stay contact and address record, mapped to and from JSON by
 * Gson. Properties with @SerializedName are read and written under the longer JSON key shown, and
 * the others use their own names. Every property is a mutable var, so the record can be filled in
 * after it is built.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson uses it, and
 * keys missing from the JSON keep 0, false or "". An explicit JSON null still sets a String? field
 * to null.
 */
data class TempStayData(
    @SerializedName("passengerCount") var paxCount: Int = 0,
    @SerializedName("appliedToAllPassengers") var applyToAllPax: Boolean = false,
    @SerializedName("passengerAddressKey") var paxAddrKey: String? = "",
    @SerializedName("passengerKey") var paxKey: String? = "",
    var status: Int = 0,
    var companyName: String? = "",
    var lineOne: String? = "",
    var lineTwo: String? = "",
    var phone: String? = "",
    @SerializedName("internationalCode") var intntlCode: String? = "",
    var stationCode: String? = "",
    var emailAddress: String? = "",
    var countryCode: String? = "",
    var provinceState: String? = "",
    var city: String? = "",
    var postalCode: String? = "",
    @SerializedName("emergencyInternationalCode") var emergencyIntrnlCode: String? = "",
    var emergencyPhoneNo: String? = ""
)
