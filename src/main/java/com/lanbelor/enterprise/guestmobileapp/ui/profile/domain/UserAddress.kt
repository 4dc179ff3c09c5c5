/*
 * Stores one postal address as seven read-only strings that are compared by value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserAddress (
    val firstAddress: String,
    val secondAddress: String,
    val thirdAddress: String,
    val countryCode: String,
    val provinceState: String,
    val city: String,
    val postalCode: String
)
