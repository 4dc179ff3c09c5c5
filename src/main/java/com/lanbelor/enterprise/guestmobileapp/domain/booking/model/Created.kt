package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * Создатель
 * @param domainCode  код домена
 * @param organizationCode  код организации
 * @param agentCode  код агента
 * @param locationCode  код локации
 */
data class Created(
    val domainCode: String? = "",
    val organizationCode: String? = "",
    val agentCode: String? = "",
    val locationCode: String? = ""
)
