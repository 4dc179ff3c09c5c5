/*
 * Carries one address record shown in a booking review, pairing the postal lines with contact
 * details (company, phone, email), a station code, a status and a passenger address key, all read
 * by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all thirteen, and since each is nullable
 * a key missing from the JSON can come through as null.
 */
data class AddressesBookingReviewTempStayDto(
    @SerializedName("status")
    val status: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("lineOne")
    val lineOne: String?,
    @SerializedName("passengerAddressKey")
    val passengerAddressKey: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("lineTwo")
    val lineTwo: String?,
    @SerializedName("stationCode")
    val stationCode: String?,
    @SerializedName("lineThree")
    val lineThree: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("provinceState")
    val provinceState: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("emailAddress")
    val emailAddress: String?
)
