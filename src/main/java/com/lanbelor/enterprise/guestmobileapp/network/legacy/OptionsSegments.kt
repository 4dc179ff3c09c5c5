/*
 * Holds a segment's origin, destination and sections list, all nullable, defaulting empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class OptionsSegments(
    var origin: String? = "",
    var destination: String? = "",
    var sections: List<Sections>? = emptyList()
)
