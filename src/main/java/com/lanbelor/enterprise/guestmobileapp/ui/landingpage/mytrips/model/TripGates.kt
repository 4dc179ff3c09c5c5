/*
 * Holds display text and spoken accessibility text for a trip's departure and arrival gates and
 * terminals. The create factory fills the four accessibility fields from the display values. The
 * primary constructor stores whatever it receives as is.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class TripGates(
    val departureGate: String,
    val departureGateAccessibility: String,
    val departureTerminal: String,
    val departureTerminalAccessibility: String,
    val arrivalGate: String,
    val arrivalGateAccessibility: String,
    val arrivalTerminal: String,
    val arrivalTerminalAccessibility: String
) {
    companion object {
        // Empty values are shown as "--"; their accessibility text reads "Not announced".
        fun create(
            departureGate: String,
            departureTerminal: String,
            arrivalGate: String,
            arrivalTerminal: String,
        ): TripGates {
            // Only an empty string is replaced. A blank value such as " " passes through unchanged
            // and becomes its own accessibility text.
            val finalDepartureGate = departureGate.ifEmpty { "--" }
            // The test checks the display value, not the raw input, so a raw "--" also reads "Not
            // announced". For example, "B12" stays "B12", while "" shows "--" and reads "Not
            // announced".
            val finalDepartureGateAccessibility =
                if (finalDepartureGate == "--") "Not announced" else finalDepartureGate
            val finalDepartureTerminal = departureTerminal.ifEmpty { "--" }
            val finalDepartureTerminalAccessibility =
                if (finalDepartureTerminal == "--") "Not announced" else finalDepartureTerminal
            val finalArrivalGate = arrivalGate.ifEmpty { "--" }
            val finalArrivalGateAccessibility =
                if (finalArrivalGate == "--") "Not announced" else finalArrivalGate
            val finalArrivalTerminal = arrivalTerminal.ifEmpty { "--" }
            val finalArrivalTerminalAccessibility =
                if (finalArrivalTerminal == "--") "Not announced" else finalArrivalTerminal
            // Named arguments keep the eight same-typed strings from landing in the wrong slots.
            return TripGates(
                departureGate = finalDepartureGate,
                departureGateAccessibility = finalDepartureGateAccessibility,
                departureTerminal = finalDepartureTerminal,
                departureTerminalAccessibility = finalDepartureTerminalAccessibility,
                arrivalGate = finalArrivalGate,
                arrivalGateAccessibility = finalArrivalGateAccessibility,
                arrivalTerminal = finalArrivalTerminal,
                arrivalTerminalAccessibility = finalArrivalTerminalAccessibility
            )
        }
    }
}
