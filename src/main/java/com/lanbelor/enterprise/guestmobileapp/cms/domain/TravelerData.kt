/*
 * Serializable wrapper for a TravelerInfo list, which decodes to an empty list when the key is
 * missing.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

@Serializable
data class TravelerData(
    val travelerInfo: List<TravelerInfo> = emptyList<TravelerInfo>(),
)
