/*
 * Holds booking and traveller details as a data class whose every field is nullable and has a
 * default, so it can be built from any subset of named arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Fields typed Any? accept a value of any type and default to null.
 */
data class Info(
    val modifiedAgentId: Int? = 0,
    val profileStatus: Int? = 0,
    val channelType: Int? = 0,
    val changeAllowed: Boolean? = false,
    val priceStatus: Int? = 0,
    val createdAgentId: Int? = 0,
    val paidStatus: Int? = 0,
    val createdDate: Any? = null,
    val bookingType: Any? = null,
    val bookedDate: String? = "",
    val modifiedDate: Any? = null,
    val owningCarrierCode: Any? = null,
    val status: Int? = 0,
    val expirationDate: Any? = null,
    val nationality: Any? = null,
    val gender: Int? = 0,
    val residentCountry: String? = "",
    val familyNumber: Any? = null,
    val dateOfBirth: String? = ""
)
