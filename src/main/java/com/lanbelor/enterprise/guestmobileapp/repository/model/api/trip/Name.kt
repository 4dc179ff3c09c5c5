/*
 * Holds the parts of a person's name; each is nullable and defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Name(
    var first: String? = "",
    var middle: String? = "",
    var last: String? = "",
    var title: String? = "",
    var suffix: String? = ""
)
