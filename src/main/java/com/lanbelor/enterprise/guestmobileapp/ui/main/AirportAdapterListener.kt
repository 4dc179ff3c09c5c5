/*
 * Single callback through which a chosen RecentAirportModal is passed to the implementer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal

interface AirportAdapterListener {
    fun onRecentSearchSelected(recentAirportModal: RecentAirportModal)
}
