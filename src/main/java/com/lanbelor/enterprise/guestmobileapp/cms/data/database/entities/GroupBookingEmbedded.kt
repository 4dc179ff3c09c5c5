/*
 * Groups a group booking's name, active flag, page, subheader and platforms, and isActive() can
 * read its flag.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class GroupBookingEmbedded(
    val name: String?,
    val isActive: ItemEmbedded,
    val page: PageEmbedded,
    val subHeader: ItemEmbedded,
    val platforms: String?
)
