/*
 * Mutable trip contact holder: its string fields default to empty strings and its object fields
 * default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Contact(
    var phoneNumbers: List<PhoneNumber>? = null,
    var cultureCode: String? = "",
    var emailAddress: String? = "",
    var address: Address? = null,
    var name: Name? = null)
