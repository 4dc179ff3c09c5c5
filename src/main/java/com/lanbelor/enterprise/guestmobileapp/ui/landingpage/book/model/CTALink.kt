/*
 * Link with a navigation title and a URL, both defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class CTALink(
    val navigationTitle: String? = "",
    val url: String? = ""
)
