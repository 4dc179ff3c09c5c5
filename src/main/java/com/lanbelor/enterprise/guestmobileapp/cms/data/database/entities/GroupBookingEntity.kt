/*
 * Wraps a named group-booking record, with published and content defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class GroupBookingEntity(
    val name: String,
    val published: String? = null,
    val groupBooking: GroupBookingEmbedded? = null
)
