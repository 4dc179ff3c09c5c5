/*
 * Collects the settings a seat-map adapter takes into one mutable data class: grid size and
 * starting row, resource ids, seat units, a fee lookup by string key, the passenger list with the
 * current passenger key and index, bundle and pricing flags, and a seat listener. Every property
 * has a default, so callers set only what differs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.InfoModel
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.SeatListener

import java.util.HashMap

/**
 * As a data class with only var properties, copy() and equals() cover every field, and any holder
 * of a shared instance can change a value after construction.
 */
data class SeatsAdapterParameter(
        var columns:Int= 0,
        var rows:Int = 0,
        var ROW_ID : Int = 0,
        var ROW_ZERO_PRICE_DRAWABLE_ID:Int = 0,
        var NUMBER_ID:Int = 0,
        var startRowAt :Int = 0,
        var items:List<UnitsItem>? = emptyList(),
        var fees:HashMap<String, InfoModel>? = null,
        var aircraftType:String? ="",
        var seatListener: SeatListener?=null,
        var paxList: List<BasePassenger> = emptyList(),
        var currentPaxKey:String? = "",
        var paxIndex:Int = 0,
        var isBundleApplied:Boolean = false,
        var isDynamicBundleEnabled:Boolean = false,
        var userFlow:Int?=null,
        @SuppressWarnings("SpacingAroundOperatorsCheck") var exitRowPrice:Int = 0,
        var currentSegmentKey : String? = "",
        var totalFlightsLegIndex : Int = 0,
        var deltaPrice : Double = 0.0,
        var priorityCode: String? = "",
        var isStaticSeatMap:Boolean = false,
        var isAirbusA321: Boolean = true,
        var bundleColor: String? = ""
)
