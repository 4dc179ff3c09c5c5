/*
 * Has the same shape as LocalizedBody: a kind, translated values defaulting to an empty list, and
 * an optional DefaultValue.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class LocalizedDescription(
    var kind: String? = "",
    var translatedValues: List<TranslatedValue>? = listOf(),
    var defaultValue: DefaultValue? = null
)
