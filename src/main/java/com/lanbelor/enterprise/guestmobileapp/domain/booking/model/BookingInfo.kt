/*
 * Holds one booking's record, with JSON keys mapped to fields through Gson's SerializedName
 * annotations. Every constructor parameter has a default (null, empty string or false), so a
 * booking can be built from only the fields that are present.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

/**
 * The JSON key "passengers" fills passengersArrayMap, whose entries map a String key to a
 * BookingPassenger. isPrimaryPaxSaversClubMember is the only non-nullable field, so reading it
 * never needs a null check. Lists typed List<Any?> keep their elements untyped, and callers must
 * cast them.
 */
data class BookingInfo(
    val receivedBy: ReceivedBy? = null,
    @SerializedName("passengers") val passengersArrayMap: ArrayMap<String, BookingPassenger>? = null,
    val journeys: List<JourneysItem?>? = null,
    val comments: List<Any?>? = null,
    val multipleJourneysCheckin: List<String?>? = null,
    val addOns: AddOns? = null,
    val breakdown: Breakdown? = null,
    val payments: List<Any?>? = null,
    val segmentsAfterCutOffCheckInTime: List<Any?>? = null,
    val history: List<Any?>? = null,
    val recordLocator: String? = "",
    val sales: Sales? = null,
    val hold: Hold? = null,
    val groupName: String? = "",
    val locators: Locators? = null,
    val typeOfSale: TypeOfSale? = null,
    val systemCode: String? = "",
    val queues: List<Any?>? = null,
    val bookingKey: String? = "",
    val isExpired: Boolean? = false,
    val currencyCode: String? = "",
    val contacts: Contacts? = null,
    val info: Info? = null,
    val seatAvailabilityStatus: List<AlertDataDto>? = null,
    @SerializedName("isExpressCheckinEnabled")
    val isExpressCheckinEnabled: Boolean? = false,
    val isPrimaryPaxSaversClubMember: Boolean = false,
    val isNonRevenue: Boolean? = false,
    val pnrSharingInfo: String? = "",
    val analytics: Analytics? = null,
    val uiConfig: UiConfig? = null,
)
