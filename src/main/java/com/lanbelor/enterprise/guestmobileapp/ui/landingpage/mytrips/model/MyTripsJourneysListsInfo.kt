/*
 * Sorts a user's trip journeys into one active trip plus upcoming and recent lists, and finds the
 * current segment of the active trip. create builds the lists, getCurrentActiveSegment reads the
 * active trip at currentSegmentIndex, and checkIfWifiUpsellShouldBeDisplayed uses the active trip
 * to decide on a Wi-Fi offer. A separate mapper turns stored à la carte upsell entities into UI
 * models.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PeAlaCarteUpsellEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.isWifiAvailable
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.isWifiPurchased
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.removeFirstOrNull

data class MyTripsJourneysListsInfo(
    val currentActiveTripJourney: MyTripsJourneysSegment? = null,
    val upcomingTrips: List<MyTripsJourneysSegment>? = emptyList(),
    val recentTrips: List<MyTripsJourneysSegment>? = emptyList(),
    val currentSegmentIndex: Int = AppConstants.UNDEFINED,
    val tripsJourneysSegments: List<MyTripsJourneysSegment>? = emptyList()
) {
    companion object {

        internal val CANCELED = setOf("Cancelled", "Canceled")
        const val ARRIVED = "Arrived"
        const val DELAYED = "Delayed"
        const val DIVERTED = "Diverted"

        fun create(myTripsJourneysSegments: List<MyTripsJourneysSegment>?): MyTripsJourneysListsInfo {
            var foundActiveOrUpcoming: MyTripsJourneysSegment? = null
            if (myTripsJourneysSegments != null && myTripsJourneysSegments.isNotEmpty()) {
                // Journeys with no segments are dropped, and journeyType must match "RECENT" or
                // "UPCOMING" exactly. Journeys of any other type appear only in
                // tripsJourneysSegments. toMutableList makes copies, so the removal steps below
                // never change the input list.
                val recentTrips = myTripsJourneysSegments.filter { it.tripJourneySegments.isNotEmpty() && it.tripJourney.journeyType == "RECENT" }.toMutableList()
                val upcomingTrips = myTripsJourneysSegments.filter { it.tripJourneySegments.isNotEmpty() && it.tripJourney.journeyType == "UPCOMING" }.toMutableList()
                // Example: upcoming [U1, U2] and recent [R1] give active U1, upcoming [U2] and
                // recent [R1]. With no upcoming trips the result is active R1 and recent [].
                foundActiveOrUpcoming = upcomingTrips.firstOrNull()
                upcomingTrips.removeFirstOrNull()
                // Without an upcoming trip, the latest recent trip becomes the active one
                if (foundActiveOrUpcoming == null) {
                    foundActiveOrUpcoming = recentTrips.firstOrNull()
                    recentTrips.removeFirstOrNull()
                }
                return MyTripsJourneysListsInfo(
                    currentActiveTripJourney = foundActiveOrUpcoming,
                    upcomingTrips = upcomingTrips,
                    recentTrips = recentTrips,
                    currentSegmentIndex = 0,
                    tripsJourneysSegments = myTripsJourneysSegments
                )
            } else {
                // Null or empty input gives no active trip, empty lists and currentSegmentIndex
                // UNDEFINED.
                return MyTripsJourneysListsInfo()
            }
        }
    }

    /**
     * Returns null when there is no active trip or the index is past the end. For example, with
     * two segments and index 2 it returns null.
     */
    fun getCurrentActiveSegment(): MyTripsJourneySegmentEntity? {
        return if(currentActiveTripJourney != null &&
            (currentSegmentIndex < currentActiveTripJourney.tripJourneySegments.size)){
            currentActiveTripJourney.tripJourneySegments[currentSegmentIndex]
        }else{
            null
        }
    }
}
/**
 * The offer is shown only when all four checks pass: Wi-Fi is not purchased, Wi-Fi is available,
 * check-in is not past the cut-off, and the journey's isNonRevenue is exactly false. A null value
 * or a missing journey makes the result false.
 */
fun MyTripsJourneysListsInfo.checkIfWifiUpsellShouldBeDisplayed(): Boolean {
    val isWifiAvailable: Boolean = this.currentActiveTripJourney?.tripJourneySegments?.isWifiAvailable ?: false
    val hasPurchasedWifi: Boolean = this.currentActiveTripJourney?.isWifiPurchased ?: false
    val currentTripSegmentInfo: CurrentTripSegmentInfo = CurrentTripSegmentInfo.create(this@checkIfWifiUpsellShouldBeDisplayed)
    // The cut-off flag comes from the CurrentTripSegmentInfo built from this same object.
    val afterCutOffCheckInTime: Boolean = currentTripSegmentInfo.checkInTripInfo.afterCutOffCheckInTime
    val isNonRevenue: Boolean = this.currentActiveTripJourney?.tripJourney?.isNonRevenue == false
    return !hasPurchasedWifi && isWifiAvailable && !afterCutOffCheckInTime && isNonRevenue
}

/**
 * Maps one output item per entity, keeping the input order. bundleAnalytics is never null in the
 * output. A missing source value becomes the string "null" through toString.
 */
fun List<PeAlaCarteUpsellEntity>.toPeAlaCarteBundleUpsellInfo(): MutableList<MyTripsPeAlaCarteBundleUpsellInfo> {
    val list = mutableListOf<MyTripsPeAlaCarteBundleUpsellInfo>()
    this.forEach {
        list.add(
            MyTripsPeAlaCarteBundleUpsellInfo(
                cmsMappingId = it.cmsMappingId,
                bundleCode = it.bundleCode,
                bundleName = it.bundleName,
                incrementalUpsellPrice = it.incrementalUpsellPrice,
                incrementalUpsellPoints = it.incrementalUpsellPoints,
                bundleAnalytics = BundleAnalyticsInfo(
                    bundlePricePerPaxAllWay = it.bundleAnalytics?.bundlePricePerPaxAllWay.toString(),
                    bundlePointsPerPaxAllWay = it.bundleAnalytics?.bundlePointsPerPaxAllWay.toString()
                )
            )
        )
    }
    return list
}
