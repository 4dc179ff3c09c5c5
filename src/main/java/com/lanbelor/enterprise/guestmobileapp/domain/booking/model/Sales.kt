/*
 * Groups the created, modified and source records; modified has no fixed type, and every field
 * defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Sales(
    val created: Created? = null, val modified: Any? = null, val source: Source? = null
)
