/*
 * Maps one passenger from a temporary-stay booking review JSON, with nested DTOs for the name,
 * travel documents, addresses, info, infant and program. Every property is nullable and has no
 * default, so any key missing from the payload simply leaves that property null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ProgramInfoDto

data class PassengerBookingReviewTempStayDto(
    @SerializedName("passengerKey") val passengerKey: String?,
    @SerializedName("name") val name: PassengerNameBookingReviewTempStayDto?,
    @SerializedName("passengerTypeCode") val passengerTypeCode: String?,
    @SerializedName("travelDocuments") val travelDocuments: List<TravelDocumentsBookingReviewTempStayDto>?,
    @SerializedName("addresses") val addresses: List<AddressesBookingReviewTempStayDto>?,
    @SerializedName("weightCategory") val weightCategory: Int?,
    @SerializedName("sortOrder") val sortOrder: Int?,
    @SerializedName("isTempStayPresent") val isTempStayPresent: Boolean?,
    @SerializedName("info") val info: InfoTempStayDto?,
    @SerializedName("infant") val infant: InfantTempStayDto?,
    @SerializedName("program") val program: ProgramInfoDto?,
    @SerializedName("returnDate") val returnDate: String?,
)
