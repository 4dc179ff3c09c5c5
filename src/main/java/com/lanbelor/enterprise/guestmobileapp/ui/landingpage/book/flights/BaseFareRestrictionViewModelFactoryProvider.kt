/*
 * Supplies a fresh BaseFareRestrictionViewModel factory each time it is invoked, for code that
 * takes a factory-producing lambda.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.flights.BaseFareRestrictionViewModel

/**
 * BaseFareRestrictionViewModel factory provider.
 */
class BaseFareRestrictionViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The application singleton is read at call time, not when this provider is constructed.
        val application = SpiritMobileApplication.getInstance()
        return BaseFareRestrictionViewModel.Factory(application)
    }
}
