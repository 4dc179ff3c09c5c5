/*
 * Lists the passenger type codes, and each constant holds its code both as value and as its Gson
 * name, so JSON and Kotlin use the same text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

enum class PassengerType(
    val value: String
) {
    @SerializedName("ADT")
    Adult("ADT"),

    @SerializedName("CHD")
    Child("CHD"),

    @SerializedName("INF")
    Infant("INF"),

    @SerializedName("NRSP")
    NonRevenueSpacePositive("NRSP"),

    @SerializedName("NRLP")
    NonRevenueLeisurePositive("NRLP"),

    @SerializedName("NRSA")
    NonRevenueSpaceAvailable("NRSA"),

    @SerializedName("NROA")
    NonRevenueOtherAirline("NROA"),

    @SerializedName("JC")
    NonRevenueJumpseatCockpit("JC"),

    @SerializedName("JF")
    NonRevenueJumpseatFlightAttendant("JF"),

    @SerializedName("OAIR")
    NonRevenueOtherAirlineThirdParty("OAIR")
}
