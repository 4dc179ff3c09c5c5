/*
 * Groups a seat map, an SSR lookup and a fee map keyed by string; isCheckedin defaults to false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import java.util.HashMap

data class DataItem(
    @JvmField
    var seatMap: SeatMap? = null,
    var ssrLookup: SsrLookup? = null,
    @JvmField
    var fees: HashMap<String,InfoModel>? = null,
    @JvmField
    var isCheckedin : Boolean = false
)
