package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 * Wraps the DataItem list with untyped, nullable journey, messages and errors fields.
 */
data class SeatMapResponse(@JvmField var data :List<DataItem>? = emptyList(),
                           var journey : Any? = null,
                           var messages : Any? = null,
                           var errors : Any? = null)
