/*
 * Serializable pair of optional icon and text strings, both null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BenefitsInfo(
    val icon: String? = null,
    val text: String? = null,
)
