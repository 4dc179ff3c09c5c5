/*
 * Bundles six nullable String codes for domain, organization, agent, country, location and source
 * system.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Source (
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val isoCountryCode: String? = "",
    val locationCode: String? = "",
    val sourceSystemCode: String? = ""
)
