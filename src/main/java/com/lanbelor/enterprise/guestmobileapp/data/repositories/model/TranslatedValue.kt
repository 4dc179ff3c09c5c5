/*
 * Pairs a language string with its text value and a kind tag; each field defaults to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class TranslatedValue(
    var kind: String? = "",
    var language: String? = "",
    var value: String? = ""
)
