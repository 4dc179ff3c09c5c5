/*
 * Holds one upsell feature as a nullable id and a nullable description.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class MyTripsFeatures(
    val id: String?,
    val description: String?
)
