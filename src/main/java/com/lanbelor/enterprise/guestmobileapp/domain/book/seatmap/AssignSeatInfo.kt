/*
 * Holds a nullable passenger key and two delete flags that default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class AssignSeatInfo(
    val passengerKey: String?,
    val deleteKey: Boolean = false,
    val isDeleteOnly: Boolean = false
)
