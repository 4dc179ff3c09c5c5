/*
 * Holds a kind, language and value, each an optional string defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class DefaultValue(
    var kind: String? = "",
    var language: String? = "",
    var value: String? = ""
)
