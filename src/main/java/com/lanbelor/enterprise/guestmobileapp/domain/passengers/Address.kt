/*
 * Holds one person's name, postal address, country, phone and email, all as required non-null
 * strings without defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

data class Address (
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val countryOfResidence: String,
    val countryCode: String,
    val primaryPhoneNumber: String,
    val email: String
)
