/*
 * Builds an EditPassengerDetailsViewModel.Factory from dependencies held by the application
 * instance, for use as a factory producer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call reads the logger and the check-in, passport and details repositories from the
        // application instance at that moment and returns a new Factory.
        val logger = SpiritMobileApplication.getInstance().logger
        val application = SpiritMobileApplication.getInstance()
        val checkInRepository = SpiritMobileApplication.getInstance().checkInRepository
        val passportRepository = SpiritMobileApplication.getInstance().passengerPassportRepository
        val detailsRepository = SpiritMobileApplication.getInstance().passengerDetailsRepository
        return EditPassengerDetailsViewModel.Factory(
            logger,
            application,
            checkInRepository,
            passportRepository,
            detailsRepository
        )
    }

}
