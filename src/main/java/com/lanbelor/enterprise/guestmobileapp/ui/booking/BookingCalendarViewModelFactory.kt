/*
 * Builds the factory for the calendar view model from the application singleton, its calendar
 * repository and its feature flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.calendar.ICalendarRepository
import com.lanbelor.enterprise.guestmobileapp.provideCalendarRepository

/**
 * Each call of this lambda makes a new Factory and reads the application instance afresh.
 */
val BookingCalendarViewModelFactory: () -> ViewModelProvider.Factory = {
    CalendarViewModel.Factory(
        SpiritMobileApplication.getInstance(),
        (SpiritMobileApplication.getInstance().provideCalendarRepository() as ICalendarRepository),
        SpiritMobileApplication.getInstance().featureFlags)
}
