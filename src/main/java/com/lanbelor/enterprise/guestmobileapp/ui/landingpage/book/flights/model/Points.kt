package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * The signed-in user's points balance.
 */
data class Points(val points: Int)
