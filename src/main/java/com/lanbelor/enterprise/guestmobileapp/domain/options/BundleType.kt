/*
 * Converts three bundle kinds to and from their display strings; any unrecognised string falls
 * back to BOOK_IT.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * The constructor argument is not kept as a property, so conversions go through the companion
 * functions.
 */
enum class BundleType(type: String) {
    BUNDLE_IT("BUNDLE IT"),
    BOOST_IT("BOOST IT"),
    BOOK_IT("BOOK IT");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "bundle it" or an empty string yields BOOK_IT.
         */
        fun fromValue(type: String): BundleType {
            return when (type) {
                "BUNDLE IT" -> BUNDLE_IT
                "BOOST IT" -> BOOST_IT
                "BOOK IT" -> BOOK_IT
                else -> BOOK_IT
            }
        }

        fun toValue(type: BundleType): String {
            return when (type) {
                BUNDLE_IT -> "BUNDLE IT"
                BOOST_IT -> "BOOST IT"
                BOOK_IT -> "BOOK IT"
            }
        }
    }
}
