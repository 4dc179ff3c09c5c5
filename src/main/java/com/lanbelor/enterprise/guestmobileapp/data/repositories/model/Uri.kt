/*
 * Keeps a uri string with a plain description and a localized one; the strings default to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class Uri(
    var kind: String? = "",
    var uri: String? = "",
    var description: String? = "",
    var localizedDescription: LocalizedDescription? = null
)
