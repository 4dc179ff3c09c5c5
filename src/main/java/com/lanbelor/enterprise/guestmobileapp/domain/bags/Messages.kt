/*
 * Holds a message's code, raw value, type and value, all nullable with defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Messages(
    val code: String? = "",
    val rawValue: String? = "",
    val type: String? = "",
    val value: String? = ""
)
