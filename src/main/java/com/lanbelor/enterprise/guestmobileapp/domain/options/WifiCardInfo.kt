/*
 * Groups a wifi bundle's display fields with the journeys it can be bought for.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class WifiCardInfo(
    val wifiJourneys: List<WifiJourney>,
    val bundle: Bundle?,
    val subjectToAvailability: String?,
    val bundleCode: String?,
    val bundleColor: String?,
    val bundleName: String?
)
