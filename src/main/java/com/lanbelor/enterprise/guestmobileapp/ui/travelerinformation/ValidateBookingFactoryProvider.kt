/*
 * Supplies the factory for ValidateBookingViewModel as a lambda object, so the view model gets the
 * application's logger, the application itself and its booking repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.booking.ValidateBookingViewModel

internal object ValidateBookingFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A new Factory is returned on each call, and nothing is cached between calls.
        return ValidateBookingViewModel.Factory(
                logger = SpiritMobileApplication.getInstance().logger,
                spiritApp = SpiritMobileApplication.getInstance(),
                bookingRepository = SpiritMobileApplication.getInstance().bookingRepository
        )
    }
}
