/*
 * Six nullable code strings, each defaulting to empty, so only an explicit null yields null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Source(
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val isoCountryCode: String? = "",
    val locationCode: String? = "",
    val sourceSystemCode: String? = ""
)
