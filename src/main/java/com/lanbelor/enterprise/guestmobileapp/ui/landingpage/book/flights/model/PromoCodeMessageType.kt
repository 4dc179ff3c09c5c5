/*
 * Converts a possibly null type name to a PromoCodeMessageType, with DEFAULT for anything not
 * matched.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * Enum class to store all [PromoCodeMessageType]
 */
enum class PromoCodeMessageType {
    DEFAULT, ERROR, WARNING;

    companion object {
        fun fromString(name: String?): PromoCodeMessageType {
            return when {
                // Matching ignores case, so "error" and "Error" both give ERROR, while null or
                // "info" gives DEFAULT.
                name.equals(ERROR.name, ignoreCase = true) -> ERROR
                name.equals(WARNING.name, ignoreCase = true) -> WARNING
                else -> DEFAULT
            }
        }
    }
}
