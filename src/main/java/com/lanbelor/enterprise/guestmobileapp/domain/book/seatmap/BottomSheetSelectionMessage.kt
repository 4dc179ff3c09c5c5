/*
 * Holds a nullable id and body, neither defaulted, so both must be passed.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BottomSheetSelectionMessage(
    val id: String?,
    val body: String?,
)
