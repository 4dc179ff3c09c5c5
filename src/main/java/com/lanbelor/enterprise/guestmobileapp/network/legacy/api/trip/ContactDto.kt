/*
 * Gson-mapped contact payload, where each property reads the JSON key named in its SerializedName
 * annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

/**
 * Unlike Contact, it carries one homePhone string instead of a list of PhoneNumber.
 */
data class ContactDto(

    @SerializedName("address")
    val address: AddressDto,

    @SerializedName("emailAddress")
    val emailAddress: String?,

    @SerializedName("name")
    val name: NameDto,

    @SerializedName("homePhone")
    val homePhone: String?
)
