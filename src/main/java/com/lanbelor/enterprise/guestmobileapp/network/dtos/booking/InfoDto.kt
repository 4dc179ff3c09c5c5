/*
 * Maps booking metadata from JSON through Gson as raw values: agent ids, integer status codes,
 * date strings and traveller details.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a missing key keeps
 * 0, false or an empty string; a key sent as JSON null still sets null, so readers must handle
 * both. Dates stay unparsed strings and status fields stay plain integers here.
 */
data class InfoDto(

    @SerializedName("modifiedAgentId")
    val modifiedAgentId: Int? = 0,
    @SerializedName("profileStatus")
    val profileStatus: Int? = 0,
    @SerializedName("channelType")
    val channelType: Int? = 0,
    @SerializedName("changeAllowed")
    val changeAllowed: Boolean? = false,
    @SerializedName("priceStatus")
    val priceStatus: Int? = 0,
    @SerializedName("createdAgentId")
    val createdAgentId: Int? = 0,
    @SerializedName("paidStatus")
    val paidStatus: Int? = 0,
    @SerializedName("createdDate")
    val createdDate: String? = "",
    @SerializedName("bookingType")
    val bookingType: String? = "",
    @SerializedName("bookedDate")
    val bookedDate: String? = "",
    @SerializedName("modifiedDate")
    val modifiedDate: String? = "",
    @SerializedName("owningCarrierCode")
    val owningCarrierCode: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("expirationDate")
    val expirationDate: String? = "",
    @SerializedName("nationality")
    val nationality: String? = "",
    @SerializedName("gender")
    val gender: Int? = 0,
    @SerializedName("residentCountry")
    val residentCountry: String? = "",
    @SerializedName("familyNumber")
    val familyNumber: String? = "",
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = ""
)
