/*
 * Callback interface whose implementer is told when a response completes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

interface TravelerDetailsApiListener {
    fun onResponseComplete()
}
