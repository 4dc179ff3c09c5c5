/*
 * An immutable, serializable bundle of flight search inputs; tripType defaults to one way when a
 * caller leaves it out.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import java.io.Serializable

data class SearchParameters(
        val origin: String?,
        val destination: String?,
        val startDate: String?,
        val endDate: String?,
        val promoCode: String?,
        val tripType: String = "one way"
) : Serializable
