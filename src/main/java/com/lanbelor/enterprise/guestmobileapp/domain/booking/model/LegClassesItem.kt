/*
 * Holds the sales and allocation counters, type, rank and status for one class of service.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * All eleven properties are nullable with defaults, so any subset of them may be supplied.
 */
data class LegClassesItem(

    val classOfService: String? = "",

    val cnxSold: Int? = 0,

    val latestAdvancedReservation: Int? = 0,

    val classAuthorizedUnits: Int? = 0,

    val classSold: Int? = 0,

    val classNest: Int? = 0,

    val classAllotted: Int? = 0,

    val thruSold: Int? = 0,

    val classType: String? = "",

    val classRank: Int? = 0,

    val status: String? = ""
)
