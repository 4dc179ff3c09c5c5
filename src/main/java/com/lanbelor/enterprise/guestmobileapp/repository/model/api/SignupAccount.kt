package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * The account of a sign-up request (SignupRequest.account). Gson sends each field under its own
 * name, the keys the enrolment service reads; the sign-up screens set every field, empty when
 * unknown.
 */
data class SignupAccount(
    var freeSpiritNumber: String? = null,
    var title: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var suffix: String? = null,
    var gender: String? = null,
    var dateOfBirth: String? = null,
    var emailAddress: String? = null,
    var password: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var postalCode: String? = null,
    var homePhone: String? = null,
    var workPhone: String? = null,
    var primaryAirport: String? = null,
    var secondaryAirport: String? = null,
    var ccAccountId: String? = null,
    var ccProductCode: String? = null,
    var partnerCode: String? = null,
    var redCarpetEnrolled: Boolean = false
)
