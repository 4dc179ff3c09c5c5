/*
 * Derives wifi flags from journey wifi codes and segment flight info.
 */
@file:JvmName("MyTripsJourneyEntityKt")

package com.lanbelor.enterprise.guestmobileapp.data.database.entities

/**
 * Yields false when wifiDetails or its codes are null or empty.
 */
val MyTripsJourneysSegment.isWifiPurchased: Boolean
    get() = !tripJourney.wifiDetails?.wifiCodes.isNullOrEmpty()

val List<MyTripsJourneySegmentEntity>.isWifiAvailable
    get() = any { (it.flightInfo.isWifiAvailable) }
