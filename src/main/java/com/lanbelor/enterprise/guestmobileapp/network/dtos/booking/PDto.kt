/*
 * Holds one contact record of a booking as Gson reads it, with email, culture, company and source
 * as strings and address, name and phone numbers as nested objects.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * customerNumber is typed Any?, so Gson fills it with whatever JSON arrives, such as a number as
 * Double or an object as a map. Missing keys keep their defaults, 0 for both Int fields.
 */
data class PDto(
    @SerializedName("cultureCode")
    val cultureCode: String? = "",
    @SerializedName("emailAddress")
    val emailAddress: String? = "",
    @SerializedName("distributionOption")
    val distributionOption: Int? = 0,
    @SerializedName("address")
    val address: AddressDto? = null,
    @SerializedName("contactTypeCode")
    val contactTypeCode: String? = "",
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("sourceOrganization")
    val sourceOrganization: String? = "",
    @SerializedName("name")
    val name: NameDto? = null,
    @SerializedName("notificationPreference")
    val notificationPreference: Int? = 0,
    @SerializedName("customerNumber")
    val customerNumber: Any? = null,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumbersItemDto>? = null
)
