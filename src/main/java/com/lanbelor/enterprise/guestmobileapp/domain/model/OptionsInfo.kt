/*
 * Serializable id and text pair; each field defaults to null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OptionsInfo(
    val id: String? = null,
    val text: String? = null
)
