/*
 * Holds display texts, two error messages and an active flag as a serializable value.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks any key still succeeds, leaving empty
 * text or false.
 */
@Serializable
data class UnaccompaniedMinorInfo(
    val title: String = "",
    val description: String = "",
    val isActive: Boolean = false,
    val dobRequiredErrorMsg: String = "",
    val ageLimitationErrorMsg: String = ""
)
