/*
 * Maps one passenger's JSON record through Gson onto nested DTOs for personal info, name, infant,
 * program, travel documents and special service requests; the JSON key "ssrs" fills
 * specialServiceRequests.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class PassengerDataDto(
    @SerializedName("info") val info: PassengerInfoDto,
    @SerializedName("name") val name: NameDto,
    @SerializedName("passengerTypeCode") val passengerTypeCode: String?,
    @SerializedName("infant") val infant: InfantDto?,
    @SerializedName("program") val program: ProgramDto?,
    @SerializedName("travelDocuments") val travelDocuments: List<TravelDocumentDto>,
    @SerializedName("customerNumber") val customerNumber: String = "",
    @SerializedName("ssrs") val specialServiceRequests: List<SpecialServiceRequestDto>
)
