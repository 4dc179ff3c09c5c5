/*
 * Holds a booking's source codes; the text codes default to empty strings, while the two untyped
 * fields default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Source(
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val isoCountryCode: Any? = null,
    val locationCode: String? = "",
    val sourceSystemCode: Any? = null
)
