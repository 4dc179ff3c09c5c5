/*
 * Holds a user's profile as a mutable data class; Gson matches JSON keys to property names except
 * where an annotation names a different key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @JvmField var saversClubBalance: String? = "",
    @JvmField var pointStatus: PointStatus? = null,
    var memberviewBreakdown: MemberviewBreakdown? = null,
    var personKey: String? = "",
    var name: Name? = null,
    var customerNumber: String? = "",
    var type: Int? = 0,
    var emailAddresses: List<EmailAddress>? = emptyList(),
    var status: Int? = 0,
    var phoneNumbers: List<PhoneNumber>? = emptyList(),
    var details: Details? = null,
    var addresses: List<Address>? = emptyList(),
    var notificationPreference: Int? = 0,
    var storedPayments: List<Any>? = emptyList(),
    var travelDocuments: List<TravelDocument>? = emptyList(),
    var programs: List<Program>? = emptyList(),
    var comments: List<Any>? = emptyList(),
    var preferences: List<Any>? = emptyList(),
    var aliases: List<Any>? = emptyList(),
    @SerializedName("mastercardBreakdown")
    @JvmField var mastercardBreakdownModel: MasterCardBreakdownModel? = null,
)
