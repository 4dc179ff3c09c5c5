/*
 * Holds per-passenger totals by charge category; every slot is Any? and null by default, so
 * callers must check each value's type.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class PassengerTotals(
    val convenience: Any? = null,
    val services: Any? = null,
    val specialServices: Any? = null,
    val infant: Any? = null,
    val seats: Any? = null,
    val upgrades: Any? = null,
    val nameChanges: Any? = null,
    val spoilage: Any? = null,
    val totalSeat: Any? = null
)
