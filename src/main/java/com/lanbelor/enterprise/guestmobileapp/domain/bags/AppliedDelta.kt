/*
 * Links a passenger key to an SSR key and code, with a count held as text that defaults to "1".
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class AppliedDelta(
    val ssrKey: String? = "",
    val ssrCode: String? = "",
    val passengerKey: String? = "",
    val count: String? = "1"
)
