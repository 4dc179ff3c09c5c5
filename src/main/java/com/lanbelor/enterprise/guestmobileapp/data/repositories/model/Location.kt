/*
 * Holds a latitude and longitude with a kind tag; missing coordinates read as 0.0, not null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class Location(
    var kind: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
)
