/*
 * Holds a mutable start and end exit, both defaulting to -1.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class ExitRow(
    @JvmField var startExit: Int = -1,
    @JvmField var endExit: Int = -1
)
