/*
 * Combines a plain header string, a localized header and body, a display interval, an id and a
 * message type.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

/**
 * All fields are mutable and nullable; strings default to empty, and nested objects default to
 * null.
 */
data class Message(
    var kind: String? = "",
    var header: String? = "",
    var localizedHeader: LocalizedHeader? = null,
    var localizedBody: LocalizedBody? = null,
    var displayInterval: DisplayInterval? = null,
    var id: String? = "",
    var messageType: String? = ""
)
