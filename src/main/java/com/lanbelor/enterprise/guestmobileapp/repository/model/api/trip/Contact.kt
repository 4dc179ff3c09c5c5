/*
 * Groups phones, email, culture code, address and name; nested parts default null, strings empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Contact(
    var phoneNumbers: List<PhoneNumber>? = null,
    var cultureCode: String? = "",
    var emailAddress: String? = "",
    var address: Address? = null,
    var name: Name? = null
)
