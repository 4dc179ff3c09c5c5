/*
 * Adapts wifi domain data for the wifi purchase and options view models, and merges a user's
 * selection summary back into that data. Segments become view-model handlers, and per-segment
 * analytics come from the selected counts. A WifiSummaryUpdate is matched by journeyKey, and
 * within a journey by segmentKey. Each update function builds new journey lists from copies
 * instead of changing the source objects.
 */
@file:JvmName("OptionsKt")

package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.options.PurchaseWifiViewModel

/**
 * Copies the four display and count fields unchanged; the browsing variant below does exactly the
 * same.
 */
private fun WifiType.toStreamingHandler(): PurchaseWifiViewModel.WifiHandlerSelections {
    return PurchaseWifiViewModel.WifiHandlerSelections(
        title = this.title,
        price = this.price,
        minimumNumberOfItems = this.minimumNumberOfItems,
        numberOfItemsSelected = this.numberOfItemsSelected

    )
}

private fun WifiType.toBrowsingHandler(): PurchaseWifiViewModel.WifiHandlerSelections {
    return PurchaseWifiViewModel.WifiHandlerSelections(
        title = this.title,
        price = this.price,
        minimumNumberOfItems = this.minimumNumberOfItems,
        numberOfItemsSelected = this.numberOfItemsSelected

    )
}

/**
 * Flattens all journeys into one analytics entry per segment, in journey order and then segment
 * order. For example, two journeys with 3 and 1 segments give 4 entries. A segment without
 * browsing or streaming gets a count of 0 and null analytics for that part.
 */
fun WifiBottomSheetScreenInfo.getSegmentWiseWifiAnalytics(): List<OptionsViewModel.WifiOptionsAnalytics> {
    val list = mutableListOf<OptionsViewModel.WifiOptionsAnalytics>()
    this.journeys.forEach {
        it.segments.forEach { segment ->
            val browsing = segment.browsing
            val streaming = segment.streaming

            list.add(
                OptionsViewModel.WifiOptionsAnalytics(
                    segmentKey = segment.segmentKey,
                    browsingCount = browsing?.numberOfItemsSelected ?: 0,
                    streamingCount = streaming?.numberOfItemsSelected ?: 0,
                    browsingAnalytics = browsing?.analytics,
                    streamingAnalytics = streaming?.analytics
                )
            )
        }
    }
    // Returns a read-only copy, so callers cannot add to the working list.
    return list.toList()
}

/**
 * Sets isSelected and selectedStatus on every journey whose key matches the update, and keeps the
 * others as they are. If no key matches, the result holds the same journeys.
 */
fun WifiCardInfo.updateWithUserSelections(
    wifiSummaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate
): WifiCardInfo {
    val list = mutableListOf<WifiJourney>()
    this.wifiJourneys.forEach { journey ->
        if (journey.journeyKey == wifiSummaryUpdate.journeyKey) {
            val updatedJourney =
                journey.copy(
                    isSelected = wifiSummaryUpdate.isSelected,
                    selectedStatus = wifiSummaryUpdate.selectedStatus
                )
            list.add(updatedJourney)
        } else {
            list.add(journey)
        }
    }
    // Copies the bundle, passing its name as the first argument; a null bundle stays null.
    val updateBundle = this.bundle?.copy(this.bundle.name)
    val subjectToAvailability = this.subjectToAvailability
    val bundleCode = this.bundleCode
    val bundleColor = this.bundleColor
    val bundleName = this.bundleName

    // Arguments are positional, so their order must follow WifiCardInfo's constructor parameters.
    return WifiCardInfo(
        list,
        updateBundle,
        subjectToAvailability,
        bundleCode,
        bundleColor,
        bundleName
    )
}

/**
 * Returns false at the first journey with any in-flight availability text, and true otherwise,
 * including for an empty list.
 */
fun List<WifiJourney>.isWifiAvailableForPurchase(): Boolean {
    forEach {
        if (it.inFlightPurchaseAvailabilityText.isNotEmpty()) return false
    }

    return true
}

/**
 * Maps segments one to one, in the same order; a null browsing or streaming becomes a null
 * handler.
 */
fun List<Segment>.toSegmentHandler(): ArrayList<PurchaseWifiViewModel.SegmentHandler> {
    val list = ArrayList<PurchaseWifiViewModel.SegmentHandler>()
    this.forEach { segment ->
        list.add(
            PurchaseWifiViewModel.SegmentHandler(
                segment.origin,
                segment.destination,
                segment.availableForPurchase,
                segment.wifiUnavailableText,
                segment.warningMessage,
                segment.segmentKey,
                segment.maximumNumberOfItems,
                segment.browsing?.toBrowsingHandler(),
                segment.streaming?.toStreamingHandler()
            )
        )
    }
    return list
}

/**
 * Rebuilds only journeys whose key matches. Inside those, only segments that have a summary entry
 * get new counts, and all other segments and journeys are reused unchanged.
 */
fun WifiBottomSheetScreenInfo.updateWithUserSelections(
    wifiSummaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate
): WifiBottomSheetScreenInfo {
    val list = mutableListOf<Journey>()
    this.journeys.forEach { journey ->
        val segments = ArrayList<Segment>()
        if (journey.journeyKey == wifiSummaryUpdate.journeyKey) {
            journey.segments.forEach { segment ->
                val segmentUpdate =
                    wifiSummaryUpdate.segmentSummaryList.find { it.segmentKey == segment.segmentKey }
                if (segmentUpdate == null) {
                    segments.add(segment)
                } else {
                    // Keeps title, minimum, price and analytics, and replaces only the selected
                    // count. For example, 0 selected with an update of 2 gives 2. If the segment
                    // has no browsing, the update's browsing count is dropped.
                    val browsing = if (segment.browsing != null) {
                        val browsingUpdate = Browsing(
                            title = segment.browsing.title,
                            minimumNumberOfItems = segment.browsing.minimumNumberOfItems,
                            numberOfItemsSelected = segmentUpdate.numberOfBrowsingSelected,
                            price = segment.browsing.price,
                            analytics = segment.browsing.analytics
                        )
                        browsingUpdate
                    } else {
                        null
                    }
                    // Same rule as browsing: the streaming count from the update applies only when
                    // the segment already has streaming.
                    val streaming = if (segment.streaming != null) {
                        val streamingUpdate = Streaming(
                            title = segment.streaming.title,
                            minimumNumberOfItems = segment.streaming.minimumNumberOfItems,
                            numberOfItemsSelected = segmentUpdate.numberOfStreamingSelected,
                            price = segment.streaming.price,
                            analytics = segment.streaming.analytics
                        )
                        streamingUpdate
                    } else {
                        null
                    }
                    val updatedSegment = segment.copy(browsing = browsing, streaming = streaming)
                    segments.add(updatedSegment)
                }
            }
            val updatedJourney = journey.copy(segments = segments)
            list.add(updatedJourney)
        } else {
            list.add(journey)
        }
    }
    return WifiBottomSheetScreenInfo(list)
}
