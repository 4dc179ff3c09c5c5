/*
 * Holds a segment's layover: its duration as text and the next station code.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class MyTripsSegmentLayoverEntityEmb(
        val duration: String,

        val nextStationCode: String
)
