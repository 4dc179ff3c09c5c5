/*
 * Pairs one passenger key with a return date, both as plain strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class ReturnDatePassengerInfo(
    val passengerKey: String,
    val returnDate: String
)
