/*
 * Builds the ViewModelProvider.Factory for TravellerDetailsViewModel as a no-argument lambda
 * object, drawing the repositories and data store from the application singleton.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

internal object TravellerDetailsFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invoke creates a fresh SessionManagement and a fresh TravelersAnalytics wrapping
        // the AnalyticsManager singleton. The two repositories and the data store returned by
        // provideSpiritDataStore come from the application on every call.
        return TravellerDetailsViewModel.Factory(
            repository =
            SpiritMobileApplication.getInstance().travelerInformationRepository,
            configRepo = SpiritMobileApplication.getInstance().configRepo,
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            travelersAnalytics = TravelersAnalytics(AnalyticsManager.getInstance()),
            spiritDataStore = SpiritMobileApplication.getInstance().provideSpiritDataStore()
        )
    }
}
