/*
 * Groups four required strings for one page entry, with no defaults or serialization.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

data class Page(
    val url: String,
    val link: String,
    val name: String,
    val target: String
)
