/*
 * Links an ssrKey and ssrCode to a passenger key; count is text and defaults to "1".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class AppliedDelta(
    val ssrKey: String? = "",
    val ssrCode: String? = "",
    val passengerKey: String? = "",
    val count: String? = "1"
)
