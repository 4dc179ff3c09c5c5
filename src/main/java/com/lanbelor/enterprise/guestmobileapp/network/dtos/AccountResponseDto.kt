package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData

/**
 * SUMMARY
 *
 * This is a data class that represents a response for account
 *
 */
data class AccountResponseDto(
    @SerializedName("saversClubBalance")
    val saversClubBalance: String?,
    @SerializedName("pointStatus")
    val pointStatus: PointStatusDto?,
    @SerializedName("personKey")
    val personKey: String?,
    @SerializedName("name")
    val nameInfo: NameDto?,
    @SerializedName("customerNumber")
    val customerNumber: String?,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("emailAddresses")
    val emailAddresses: List<EmailAddressDto>?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumberDto>?,
    @SerializedName("details")
    val details: DetailsDto?,
    @SerializedName("addresses")
    val addresses: List<AddressDto>?,
    @SerializedName("travelDocuments")
    val travelDocuments: List<TravelDocumentDto>?,
    @SerializedName("programs")
    val programs: List<ProgramDto>? = emptyList(),
    @SerializedName("mastercardBreakdown")
    val mastercardBreakdownModel: MasterCardBreakdownDto?,
    @SerializedName("memberviewBreakdown")
    val memberViewBreakdown: MemberViewBreakDownDto?,
    @SerializedName("analytics")
    val analytics: UserAccountData,
) : BaseResponse()
