/*
 * Wraps flight-number search results in a nullable list that starts empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus

data class SearchFlightNumberResponse(
    var getFlightInfoBIResult :java.util.ArrayList<GetFlightInfoBIResult>? = arrayListOf()
)
