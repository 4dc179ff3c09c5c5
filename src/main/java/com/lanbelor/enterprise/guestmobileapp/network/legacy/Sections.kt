/*
 * Groups a titled, described section with its passengers; every field starts as empty text or an
 * empty list rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Sections(
    var descriptionTitle: String? = "",
    var subjectToAvailability: String? = "",
    var descriptionLabel: String? = "",
    var passengers: List<Passengers>? = emptyList()
)
