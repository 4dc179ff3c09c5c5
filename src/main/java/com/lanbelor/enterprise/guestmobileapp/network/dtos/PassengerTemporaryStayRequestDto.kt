/*
 * Forms the request body for a passenger's temporary stay, with address lines, contact numbers,
 * and station, country and province codes, which Gson serializes under the shown keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field except passengerKey defaults to an empty string, so callers pass only what they have
 * and the rest still go out as "". passengerKey defaults to null, and Gson's default settings omit
 * null fields from the JSON rather than writing them.
 */
data class PassengerTemporaryStayRequestDto(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("companyName")
    val companyName: String = "",
    @SerializedName("lineOne")
    val lineOne: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("lineTwo")
    val lineTwo: String = "",
    @SerializedName("stationCode")
    val stationCode: String = "",
    @SerializedName("lineThree")
    val lineThree: String = "",
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("provinceState")
    val provinceState: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("postalCode")
    val postalCode: String = "",
    @SerializedName("passengerKey")
    val passengerKey: String? = null,
    @SerializedName("emergencyPhoneNo")
    val emergencyPhoneNo: String = "",
    @SerializedName("emailAddress")
    val emailAddress: String = "",
    @SerializedName("internationalCode")
    val internationalCode: String = "",
    @SerializedName("emergencyInternationalCode")
    val emergencyInternationalCode: String = ""
)
