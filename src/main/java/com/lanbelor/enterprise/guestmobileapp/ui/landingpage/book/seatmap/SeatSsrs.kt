package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 * Holds the rules for one ssr code: type, seat restriction, allowed and inactive flags,
 * per-passenger limit and boarding zone.
 */
data class SeatSsrs(var ssrType : String? = "", var seatRestriction : String? = "", var inActive : Boolean?= false,
                    var allowed : Boolean? = false, var limitPerPassenger : Int? = 0, var ssrCode : String? = "",
                    var boardingZone : Int? = 0)
