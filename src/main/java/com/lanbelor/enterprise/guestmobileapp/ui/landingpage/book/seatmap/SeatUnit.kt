/*
 * Mutable holder for one seat's position, size, fees, properties, segment and passenger keys, and
 * selection flags; every field has a default, so instances start blank.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

class SeatUnit {
    var selected: Boolean = false
    /**
     * Typed as Any?, so callers must cast it.
     */
    var assosiatedPax: Any? = null
    var isModified: Boolean = false
    var segmentKey: String = ""
    var passengerKey: String = ""
    var seatPropertyList: List<SeatProperty>? = null
    var feeList: List<Fees>? = null
    /**
     * These nullable fields start at empty, false or zero, not null.
     */
    var rawSeatIdentifier: String? = ""
    var unitKey: String? = ""
    var assignable: Boolean? = false
    var availability: Int? = 0
    var designator: String? = ""
    var type: Int? = 0
    var travelClassCode: String? = ""
    var width: Int? = 0
    var height: Int? = 0
    var x: Int? = 0
    var y: Int? = 0
    var group: Int? = 0
    var allowedSSR: String = ""
    var deltaPrice: Int = 0
    var seatPrice: Int = 0
}
