/*
 * Holds a temporary-stay contact record for one or more passengers as Gson reads it from JSON.
 * Each Kotlin property is bound to its JSON key by @SerializedName, so renaming a property leaves
 * the wire format unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys absent from
 * the JSON then keep 0, false or an empty string, while a key sent as explicit null sets the
 * nullable strings to null.
 */
data class TempStayDataDto (

    @SerializedName("passengerCount")
    val paxCount: Int = 0,

    @SerializedName("appliedToAllPassengers")
    val applyToAllPax: Boolean = false,

    @SerializedName("passengerAddressKey")
    val paxAddrKey: String? = "",

    @SerializedName("passengerKey")
    val paxKey: String? = "",

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("companyName")
    val companyName: String? = "",

    @SerializedName("lineOne")
    val lineOne: String? = "",

    @SerializedName("lineTwo")
    val lineTwo: String? = "",

    @SerializedName("phone")
    val phone: String? = "",

    @SerializedName("internationalCode")
    val intntlCode: String? = "",

    @SerializedName("stationCode")
    val stationCode: String? = "",

    @SerializedName("emailAddress")
    val emailAddress: String? = "",

    @SerializedName("countryCode")
    val countryCode: String? = "",

    @SerializedName("provinceState")
    val provinceState: String? = "",

    @SerializedName("city")
    val city: String? = "",

    @SerializedName("postalCode")
    val postalCode: String? = "",

    @SerializedName("emergencyInternationalCode")
    val emergencyIntrnlCode: String? = "",

    @SerializedName("emergencyPhoneNo")
    val emergencyPhoneNo: String? = "",
)
