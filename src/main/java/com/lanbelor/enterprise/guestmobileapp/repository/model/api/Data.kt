/*
 * Holds the contents of a booking as one data class: passengers, journeys, add-ons, price
 * breakdown, payments, contacts and locator fields. Every property is nullable and has a default,
 * so an instance can be built from partial input. Nested objects and lists default to null,
 * strings default to empty and isExpired defaults to false. Several lists are List<Any>, so their
 * element type is unchecked.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.AddOns

/**
 * Because every parameter has a default, Data() with no arguments is valid, and copy() can replace
 * one field while keeping the rest.
 */
data class Data(
    val receivedBy: ReceivedBy? = null,
    val passengers: Passengers? = null,
    val journeys: List<JourneysItem>? = null,
    val comments: List<Any>? = null,
    val multipleJourneysCheckin: List<String>? = null,
    val addOns: AddOns? = null,
    val breakdown: Breakdown? = null,
    val payments: List<Any>? = null,
    val segmentsAfterCutOffCheckInTime: List<Any>? = null,
    val history: List<Any>? = null,
    val recordLocator: String? = "",
    val sales: Sales? = null,
    val hold: Hold? = null,
    val groupName: String? = "",
    val locators: Locators? = null,
    val typeOfSale: TypeOfSale? = null,
    val systemCode: String? = "",
    val queues: List<Any>? = null,
    val bookingKey: String? = "",
    val isExpired: Boolean? = false,
    val currencyCode: String? = "",
    val contacts: Contacts? = null,
    val info: Info? = null
)
