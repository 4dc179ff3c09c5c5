/*
 * Callback taking the source and destination codes of a flight.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

public interface UpdateConnectingFlightToolbar {
    fun setFlightCode(source: String, destination: String)
}
