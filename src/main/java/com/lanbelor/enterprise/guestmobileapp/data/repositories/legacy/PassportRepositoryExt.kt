package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import org.json.JSONObject

/**
 * Mutates this response in place and does nothing if bookingStatus.data.passengers is absent.
 * Saved flags are copied first and the current passenger is marked last, so a saved false cannot
 * overwrite the new mark. Passengers with no saved match keep the flags from the response.
 */
fun JSONObject.syncAllPassengerSessionStates(savedList: List<JSONObject>, currentKey: String, isInfant: Boolean) {
    getPassengersFromResponse()?.let { actualPassengers ->
        actualPassengers.keys().forEach { apiKey ->
            val freshPax = actualPassengers.optJSONObject(apiKey) ?: return@forEach
            // Match by passengerKey
            val savedMatch = savedList.find { it.optString("passengerKey") == apiKey }
            savedMatch?.let { saved ->
                // Merge: Pull session gates ONLY if they actually exist in the saved object
                // This prevents setting false when the key isn't there at all
                if (saved.has("key_is_passport_saved_this_session")) {
                    freshPax.put("key_is_passport_saved_this_session",
                        saved.optBoolean("key_is_passport_saved_this_session"))
                }
                if (saved.has("key_is_passport_saved_for_infant_in_lap_this_session")) {
                    freshPax.put("key_is_passport_saved_for_infant_in_lap_this_session",
                        saved.optBoolean("key_is_passport_saved_for_infant_in_lap_this_session"))
                }
            }
        }
        // Apply the session mark to the CURRENT passenger being saved
        actualPassengers.optJSONObject(currentKey)?.let {
            // Only one of the two flags is set to true. The other flag of the same passenger keeps
            // its merged value.
            val markKey = if (isInfant) {
                "key_is_passport_saved_for_infant_in_lap_this_session"
            } else {
                "key_is_passport_saved_this_session"
            }
            it.put(markKey, true)
        }
    }
}

/**
 * Returns null if any level is missing or is not a JSON object.
 */
private fun JSONObject.getPassengersFromResponse(): JSONObject? {
    val bookingStatus = optJSONObject("bookingStatus") ?: return null
    val data = bookingStatus.optJSONObject("data") ?: return null
    return data.optJSONObject("passengers")
}
