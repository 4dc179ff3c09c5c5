/*
 * Holds a phone number and its type as mutable, nullable strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class PhoneNumber(var type: String? = "", var number: String? = "")
