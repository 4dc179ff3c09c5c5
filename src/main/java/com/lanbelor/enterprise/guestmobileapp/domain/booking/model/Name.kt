/*
 * Nullable person-name parts plus a key, each defaulting to an empty string rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Name(
    val middle: String? = "",
    val last: String? = "",
    val title: String? = "",
    val suffix: String? = "",
    val first: String? = "",
    val personNameKey: String? = "",
)
