/*
 * Serializable traveller details: nationality, resident country, an integer gender code and birth
 * date, all nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlinx.serialization.Serializable

@Serializable
data class InfoTempStayInfo (
    val nationality: String?,
    val residentCountry: String?,
    val gender: Int?,
    val dateOfBirth: String?
)
