/*
 * Holds a navigation title and a url, both defaulting to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

data class CtaLinkInfo (
    val navigationTitle: String = "",
    val url: String = ""
)
