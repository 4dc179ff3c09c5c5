/*
 * Holds a passenger's name parts; every part may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

data class PassengerName(
    val first: String?,
    val middle: String?,
    val last: String?,
    val title: String?,
    val suffix: String?,
)
