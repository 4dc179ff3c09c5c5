/*
 * Serializable holder for a single CMS text value; its default lets decoding succeed when the key
 * is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

@Serializable
data class InfantOnLapInlineAgeValidationErrorData(
    val infantOnLapInlineAgeValidationError: String = ""
)
