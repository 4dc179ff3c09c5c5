/*
 * Request fields naming a trip journey, booking and last name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.model

data class TripDetailsInfoRequest(
    var journeyKey: String? = null,
    var recordLocator: String? = null,
    var lastName: String? = null
)
