package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.booking.ValidateBookingViewModel

/**
 * Builds the factory for ValidateBookingViewModel from the application singleton. The logger is
 * asserted non-null, but bookingRepository is passed as it is, so it may be null.
 */
internal object ValidateBookingViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
            ValidateBookingViewModel.Factory(
                    SpiritMobileApplication.getInstance().logger!!,
                    SpiritMobileApplication.getInstance(),
                    SpiritMobileApplication.getInstance().bookingRepository
            )
}
