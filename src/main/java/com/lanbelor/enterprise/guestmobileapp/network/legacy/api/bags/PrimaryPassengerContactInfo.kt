package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags

import java.io.Serializable

/**
 * The primary passenger's contact details, kept on the passenger (BasePassenger, which is
 * Serializable) and sent as the booking's contact when the trip is sold. phoneNumber holds the
 * dialling code's digits followed by the number; phoneNumberWithoutCountryCode the number alone,
 * as a saved traveller profile keeps it.
 */
data class PrimaryPassengerContactInfo(
    var firstName: String? = null,
    var lastName: String? = null,
    var address: String? = null,
    var country: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var countryCode: String? = null,
    var phoneNumberWithoutCountryCode: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
) : Serializable
