/*
 * Holds a kind tag, a list of per-language translated values and an optional default value.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class LocalizedHeader(
    var kind: String? = "",
    var translatedValues: List<TranslatedValue>? = emptyList(),
    var defaultValue: DefaultValue? = null
)
