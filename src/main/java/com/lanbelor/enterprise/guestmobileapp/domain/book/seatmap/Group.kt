/*
 * Pairs a group number with a SeatsFeeModel array exposed as a plain Java field.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Group(
    var group: Int = 0,
    @JvmField var feesModel: Array<SeatsFeeModel>? = emptyArray()
)
