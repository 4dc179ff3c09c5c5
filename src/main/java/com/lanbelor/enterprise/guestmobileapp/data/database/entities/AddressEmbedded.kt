package com.lanbelor.enterprise.guestmobileapp.data.database.entities

/**
 * Sub-Model for Address
 */
data class AddressEmbedded(
    val firstName: String?,
    val lastName:String?,
    val addressLine1: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val countryOfResidence:String,
    val countryCode:String,
    val primaryPhoneNumber: String,
    val email: String
)
