package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * The type Created keeps the domain, organization, agent and location codes of a creation record.
 * */
data class Created(
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val locationCode: String? = ""
)
