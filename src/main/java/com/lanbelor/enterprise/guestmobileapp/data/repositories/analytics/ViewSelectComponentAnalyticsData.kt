/*
 * Wraps view-select component interactions, defaulting to a default-constructed instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ViewSelectComponentAnalyticsData(
        val interactions: ViewSelectComponentInteractions = ViewSelectComponentInteractions()
)
