/*
 * Records four creator codes, each nullable and defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Created(
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val locationCode: String? = ""
)
