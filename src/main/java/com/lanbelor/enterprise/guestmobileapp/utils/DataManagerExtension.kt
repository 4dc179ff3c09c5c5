/*
 * Extension properties and functions on DataManager that wrap two backing fields and read or clear
 * passenger data. Saved passengers are JSON strings in passengerArrayList, parsed again on each
 * call, and any string that fails to parse is skipped. deletePassenger edits the matching adult
 * entry in place.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import org.json.JSONObject

var DataManager.isCIUpsellModalShown: Boolean
    get() = _isCIUpsellModalShown
    set(value) {
        _isCIUpsellModalShown = value
    }

/**
 * AddPaymentAddressInfo details stored on the DataManager.
 */
var DataManager.addPaymentAddressInfo: AddPaymentAddressInfo?
    get() = _addPaymentAddressInfo
    set(value) {
        _addPaymentAddressInfo = value
    }

/**
 * Helper to fetch a passenger by passengerKey directly from saved JSON list.
 */
fun DataManager.getSavedPassenger(passengerKey: String?): JSONObject? {
    // The sequence stops at the first match. An unparseable entry maps to null, so a null key
    // matches it and the result is still null.
    return passengerArrayList
        .asSequence()
        .map { json -> runCatching { JSONObject(json) }.getOrNull() }
        .firstOrNull { it?.optString("passengerKey") == passengerKey }
}

/**
 * Returns a safe list of saved passengers as JSONObject.
 */
fun DataManager.getSavedPassengersList(): List<JSONObject> {
    return passengerArrayList.mapNotNull { json ->
        runCatching { JSONObject(json) }.getOrNull()
    }
}

fun DataManager.deletePassenger(identifier: String) {
    // Only the first adult with this identifier is blanked, and nothing happens if none matches.
    // The entry stays in the list.
    getAdultPassengerDataList().firstOrNull { it.identifier == identifier }?.apply {
        firstName = ""
        lastName = ""
        middleName = ""
        bookingDob = ""
        dob = ""
        title = ""
        suffix = ""
        redressNumber = ""
        ktnNumber = ""
        countryCodeOfResidence = ""
        // Contact info becomes a new default object, not an empty string.
        primaryPassengerContactInfo = PrimaryPassengerContactInfo()
    }
}
