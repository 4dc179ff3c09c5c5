/*
 * Pairs an optional flight operator, null by default, with a notification on/off flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class TripDetailsFooter(
    val flightOperator: String? = null,
    val notificationOn: Boolean
)
