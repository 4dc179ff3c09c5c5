/*
 * Holds a segment's flight time and optional layover stop, and formats them into a display line.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

data class FlightDuration(val flightDuration: String,
                          val layoverAirport: String?,
                          val layoverDuration: String?) {

    /**
     * The text is recomputed on each read, filling R.string.layover_text with flightDuration and
     * then layoverAirport.
     */
    val connectionLayoverDisplay : String
        get() =
            SpiritMobileApplication.getInstance().resources.getString(
                R.string.layover_text, flightDuration,
                layoverAirport)
}
