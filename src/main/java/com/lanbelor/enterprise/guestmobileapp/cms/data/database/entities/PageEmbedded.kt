/*
 * Holds four page strings, each defaulting to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class PageEmbedded(
    val url    : String = "",
    val link   : String = "",
    val name   : String = "",
    val target : String = ""
)
