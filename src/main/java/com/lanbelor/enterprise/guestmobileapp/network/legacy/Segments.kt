/*
 * Describes a trip leg from origin to destination, split into Sections.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Segments(
    var origin: String? = "",
    var destination: String? = "",
    var sections: List<Sections>? = emptyList()
)
