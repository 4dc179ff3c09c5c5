package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 * One property of a seat unit as the seat map lists it (code such as "BFS" or "EXITROW", and its
 * value).
 */
class SeatProperty {
    var code: String? = null
    var value: String? = null
}
