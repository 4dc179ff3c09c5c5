/*
 * Mutable seat fee record: type code, override flag, nullable flight reference and service
 * charges.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class SeatsFeeModel (
        var type: Int = 0,
        var override: Boolean = false,
        var flightReference: String ? = "",
        @JvmField var charges : Array<ServiceCharges> = arrayOf()

)
