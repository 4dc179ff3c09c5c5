/*
 * Links a passenger and segment to a seat unit, designator and purchase flag.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

class PassengerSeatEntity(
    val passengerKey: String,
    val segmentKey: String,
    val unitKey: String,
    val designator: String,
    val isPurchased: Boolean)
