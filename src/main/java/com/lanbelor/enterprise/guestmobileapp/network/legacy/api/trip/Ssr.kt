/*
 * Four nullable strings, each defaulting to empty, keyed to a journey; even the count is held as
 * text rather than a number.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Ssr(
    var journeyKey: String? = "",
    var ssrCode: String? = "",
    var count: String? = "",
    var note: String? = ""
)
