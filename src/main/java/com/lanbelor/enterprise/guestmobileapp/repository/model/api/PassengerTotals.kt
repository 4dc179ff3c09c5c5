/*
 * Holds per-passenger charge totals; numeric amounts default to 0.0, nested breakdowns default to
 * null, and seats stays untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PassengerTotals (
    val convenience: Double? = 0.0,

    val services: Services?=null,

    val specialServices: SpecialServices?=null,

    val infant: Infant? = null,


    val seats: Any? = null,
    val upgrades: Double?=0.0,
    val nameChanges: Double?=0.0,
    val spoilage: Double?=0.0,

    val totalSeat: Double?=0.0
)
