/*
 * Mutable program number, level code and code, all nullable, serializable with
 * kotlinx.serialization.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import kotlinx.serialization.Serializable

/**
 * Defaults let these fields be left out when decoding.
 */
@Serializable
data class ProgramInfo(
    var number: String? = "",
    var levelCode: String? = "",
    var code: String? = ""
)
