/*
 * Immutable holder for an upsell bottom sheet's texts, error flag, analytics string and benefit
 * list.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

/**
 * Every field has a default, so null appears only when a caller passes it explicitly.
 */
data class DataForUpsellBottomSheet(
    val id: String? = "",
    val isError: Boolean = false,
    val title: String? = "",
    val subTitle: String? = "",
    val primaryButtonText: String? = "",
    val secondaryButtonText: String? = "",
    val analytics: String? = "",
    val benefit: List<FlightResponseBundleFeaturesInfo>? = listOf()
)
