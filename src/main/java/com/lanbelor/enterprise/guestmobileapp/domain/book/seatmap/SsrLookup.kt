/*
 * Holds one optional SeatSsrs entry per named field, each mutable and null by default, so an
 * instance can be built empty and filled in field by field.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

/**
 * As a data class, equality, hashCode and copy cover all nineteen fields, and a field never set
 * stays null.
 */
data class SsrLookup(
    var pETC: SeatSsrs? = null,
    var wCBD: SeatSsrs? = null,
    var wCMP: SeatSsrs? = null,
    var wCBW: SeatSsrs? = null,
    var pOCS: SeatSsrs? = null,
    var sRVA: SeatSsrs? = null,
    var lANG: SeatSsrs? = null,
    var eSAA: SeatSsrs? = null,
    var wCHC: SeatSsrs? = null,
    var cRSR: SeatSsrs? = null,
    var iNFT: SeatSsrs? = null,
    var eXST: SeatSsrs? = null,
    var wCOB: SeatSsrs? = null,
    var dEAF: SeatSsrs? = null,
    var eSAN: SeatSsrs? = null,
    var uMNR: SeatSsrs? = null,
    var wCHR: SeatSsrs? = null,
    var bLND: SeatSsrs? = null,
    var wCHS: SeatSsrs? = null,
)
