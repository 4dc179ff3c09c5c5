/*
 * Mutable holder for a person's name parts, each defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Name(
    var first: String? = "",
    var middle: String? = "",
    var last: String? = "",
    var title: String? = "",
    var suffix: String? = ""
)
