/*
 * Start and end exit integers defaulting to -1, exposed as plain Java fields.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class ExitRow(
    @JvmField var startExit: Int = -1,
    @JvmField var endExit: Int = -1
)
