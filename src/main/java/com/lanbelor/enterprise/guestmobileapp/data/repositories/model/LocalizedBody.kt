/*
 * Holds localized body text: a kind, translated values defaulting to an empty list, and an
 * optional DefaultValue.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class LocalizedBody(
        var kind: String? = "",
        var translatedValues: List<TranslatedValue>? = listOf(),
        var defaultValue: DefaultValue? = null
)
