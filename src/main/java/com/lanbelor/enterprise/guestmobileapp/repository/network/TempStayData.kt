/*
 * Holds one passenger's address, phone, email and emergency contact fields for mapping to and from
 * JSON with Gson; where a SerializedName annotation is present, the JSON key differs from the
 * Kotlin property name.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an instance can start empty and be filled field by
 * field. The String fields are nullable despite their empty defaults, so an explicit JSON null
 * still lands as null.
 */
data class TempStayData(

        @SerializedName("passengerCount")
        var paxCount: Int = 0,
        @SerializedName("appliedToAllPassengers")
        var applyToAllPax: Boolean = false,

        @SerializedName("passengerAddressKey")
        var paxAddrKey: String? = "",
        @SerializedName("passengerKey")
        var paxKey: String? = "",
        var status: Int = 0,
        var companyName: String? = "",
        var lineOne: String? = "",
        var lineTwo: String? = "",
        var phone: String? = "",
        @SerializedName("internationalCode")
        var intntlCode: String? = "",
        var stationCode: String? = "",
        var emailAddress: String? = "",
        var countryCode: String? = "",
        var provinceState: String? = "",
        var city: String? = "",
        var postalCode: String? = "",
        @SerializedName("emergencyInternationalCode")
        var emergencyIntrnlCode: String? = "",
        var emergencyPhoneNo: String? = ""
)
