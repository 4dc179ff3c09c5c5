/*
 * Holds one seat map result: a nullable seat list and messages, plus seat data that is never null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.domain.bags.Messages

data class SeatMapResponse(
    val seatMapDetails: List<SeatInfo>?,
    val seatData: SeatData,
    val messages: List<Messages>?,
)
