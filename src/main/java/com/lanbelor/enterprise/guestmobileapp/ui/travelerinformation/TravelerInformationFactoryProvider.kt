/*
 * Builds the ViewModelProvider.Factory for TravelerInformationViewModel by taking every dependency
 * from the SpiritMobileApplication singleton, so the object can be passed wherever a
 * factory-producing lambda is expected.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

internal object TravelerInformationFactoryProvider : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // Each invoke creates a new Factory and a new SessionManagement around the
            // application. The repositories, managers and DataManager instance are read again on
            // every call rather than cached here.
            return TravelerInformationViewModel.Factory(
                application = SpiritMobileApplication.getInstance(),
                repository = SpiritMobileApplication.getInstance().travelerInformationRepository,
                bookingRepository = SpiritMobileApplication.getInstance().bookingRepository,
                session = SessionManagement(SpiritMobileApplication.getInstance()),
                dataManager = DataManager.getInstance(),
                flightDataManager = SpiritMobileApplication.getInstance().flightDataManager,
                bundleRepository = SpiritMobileApplication.getInstance().bundleRepository,
                prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
                configRepo = SpiritMobileApplication.getInstance().configRepo,
                countriesRepository = SpiritMobileApplication.getInstance().countriesRepository
            )
        }
}
