/*
 * Holds one traveler category with its display text and active or error flags; only type must be
 * given, and the rest default to empty or false.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

@Serializable
data class TravelerInfo(
    val type: TravelerType,
    val title: String = "",
    val description: String = "",
    val isActive: Boolean = false,
    val showError: Boolean = false
)
