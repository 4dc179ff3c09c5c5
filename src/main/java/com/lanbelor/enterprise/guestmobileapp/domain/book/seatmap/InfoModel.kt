/*
 * Mutable per-passenger seat-map state: a passenger key, two timing flags and a nullable map of
 * Group values keyed by string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class InfoModel(

        var paxKey: String? = "", @JvmField var isWithinThreeHours: Boolean = false,
        @JvmField var withinCheckInWindow: Boolean = false, @JvmField var groups: HashMap<String, Group>? = null
)
