/*
 * Wraps the passenger return dates in one list, which may be empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class ReturnDateRequestInfo(
    val passengers: List<ReturnDatePassengerInfo>
)
