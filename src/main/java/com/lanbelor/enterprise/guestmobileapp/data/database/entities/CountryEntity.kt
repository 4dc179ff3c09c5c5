/*
 * Pairs a country's display name with its code as a plain value.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class CountryEntity(
    val name: String,
    val countryCode: String
)
