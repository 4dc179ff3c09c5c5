/*
 * Pairs each seat-tracking choice with its button label text.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

enum class TrackAssignOrClose(val buttonLabel: String) {
    ASSIGN_SEAT("Assign Seat"),
    CLOSE("Close")
}
