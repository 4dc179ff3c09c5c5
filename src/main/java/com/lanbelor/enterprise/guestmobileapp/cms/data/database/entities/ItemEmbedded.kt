/*
 * Holds one text value and its type, both defaulting to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class ItemEmbedded(
    val text: String = "",
    val type: String = ""
)
