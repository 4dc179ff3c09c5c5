/*
 * Groups the values for a card breakdown, keeping its date and points as strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class MasterCardBreakDown(
    val memberShipDate: String,
    val yearToDatePoints: String,
    val earnedSqp: String,
    val subProgram: String,
    val productTitle: String,
    val disclosure: String,
    val benefitsCopy: List<String>,
    val menuItems: List<BreakDownMenuItem>,
    val analytics: List<String>,
)
