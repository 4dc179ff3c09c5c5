/*
 * Holds a phone number split into its country code and the rest of the number.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

data class SeparatedPhoneNumber(val countryCode: String, val number: String)
