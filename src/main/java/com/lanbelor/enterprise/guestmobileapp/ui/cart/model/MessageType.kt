/*
 * Maps an integer code to a message type. Any unmatched code falls back to UNKNOWN.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

enum class MessageType(val value: Int) {
    SUCCESS(0),
    ERROR(1),
    WARNING(2),
    UNKNOWN(3);
    companion object {
        /**
         * For example, from(null) or from(7) returns UNKNOWN, and from(1) returns ERROR.
         */
        fun from(findValue: Int?): MessageType = entries.firstOrNull { it.value == findValue } ?: UNKNOWN
    }
}
