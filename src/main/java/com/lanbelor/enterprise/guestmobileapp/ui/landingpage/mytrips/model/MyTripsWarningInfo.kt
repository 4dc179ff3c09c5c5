/*
 * Bundles a warning style, a title and an outstanding balance into one immutable value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class MyTripsWarningInfo(
    val warningStyle: WarningStyle,
    val title: String,
    val outstandingBalance: Double,
)
