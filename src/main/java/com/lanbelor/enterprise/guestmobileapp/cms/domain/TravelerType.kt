/*
 * Maps each traveler category to a short code string, which is matched case-insensitively when
 * read back.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

@Serializable
enum class TravelerType(val code: String) {
    /**
     * Codes must stay distinct ignoring case, because fromCode returns the first matching entry.
     */
    ADULT("ADT"),
    CHILD("CHD"),
    LAP_INFANT("LAPINF"),
    SEAT_INFANT("SEATINF");

    companion object {
        // Unknown or missing codes fall back to ADULT
        fun fromCode(code: String?): TravelerType = values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: ADULT
    }
}
