/*
 * Carries the seat-selection state for one journey and segment: the seat map, fees keyed by
 * string, passengers, bundle details and display settings. The var fields marked @JvmField become
 * plain public Java fields, while the val fields cannot change after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

/**
 * Every parameter has a default, so a no-argument call builds an instance; nullable strings
 * default to empty, not null.
 */
data class SeatInfo(
    @JvmField var seatMap: SeatMap? = null,
    var ssrLookup: SsrLookup? = null,
    @JvmField var fees: HashMap<String, InfoModel>? = null,
    @JvmField var isCheckedin: Boolean = false,
    @JvmField var bundleName: String? = "",
    @JvmField var journeyKey: String? = "",
    @JvmField var segmentKey: String? = "",
    @JvmField var passengers: List<Passengers>? = emptyList(),
    @JvmField var analytics: SeatAnalytics? = null,
    val duration: String? = "",
    val bundleCode: String? = "",
    val bundleColor: String? = null,
    val enableDynamicBundle: Boolean? = false,
    val enableForceSeatSelection: Boolean = false,
    val seatSelectionMessage: List<AlertDataDto>? = null,
    val bundleUpsellAvailabilityInfo: List<BundleUpsellAvailabilityInfo>? = null,
    val uiConfig: UiConfig? = null,
    val units: List<UnitsItem>? = emptyList(),
    val showPremiumSeatAlaCarte: Boolean? = false
)
