/*
 * Nullable string fields describing one journey; all default to empty except layoverSubTitle,
 * which callers must pass.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Journeys(
    var origin: String? = "",
    var destination: String? = "",
    var flightDate: String? = "",
    var departs: String? = "",
    var arrives: String? = "",
    var amount: String? = "",
    var layover: String? = "",
    var layoverSubTitle: String?
)
