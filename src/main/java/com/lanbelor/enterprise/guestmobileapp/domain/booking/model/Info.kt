/*
 * Holds booking record fields in an immutable data class; each property is nullable but defaults
 * to 0, false or an empty string, so omitted arguments yield non-null values while explicit nulls
 * stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Info(
    val modifiedAgentId: Int? = 0,
    val profileStatus: Int? = 0,
    val channelType: Int? = 0,
    val changeAllowed: Boolean? = false,
    val priceStatus: Int? = 0,
    val createdAgentId: Int? = 0,
    val paidStatus: Int? = 0,
    val createdDate: String? = "",
    val bookingType: String? = "",
    val bookedDate: String? = "",
    val modifiedDate: String? = "",
    val owningCarrierCode: String? = "",
    val status: Int? = 0,
    val expirationDate: String? = "",
    val nationality: String? = "",
    val gender: Int? = 0,
    val residentCountry: String? = "",
    val familyNumber: String? = "",
    val dateOfBirth: String? = ""
)
