/*
 * Immutable pairing of a message with an outstanding balance, both required and non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class MyTripsBalanceDueEmb(
    val message: String,
    val outstandingBalance: Double
)
