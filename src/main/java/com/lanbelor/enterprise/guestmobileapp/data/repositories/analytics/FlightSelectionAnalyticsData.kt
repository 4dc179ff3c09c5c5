/*
 * Wraps a flight selection's ecommerce details, which have no default and must be supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class FlightSelectionAnalyticsData(
    val ecommerce: FlightSelectionAnalyticsEcommerce
)
