package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * The bundle an option comes with; an empty name means none.
 */
data class Bundle(
    val name: String
)
