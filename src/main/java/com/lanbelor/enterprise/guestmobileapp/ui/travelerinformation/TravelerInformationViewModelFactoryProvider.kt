/*
 * Builds the factory for TravelerInformationViewModel from services held by the application
 * singleton and is handed over as a no-argument producer function. Each invoke reads those
 * services again and creates a new SessionManagement. The application must have set up every
 * service marked with !! before this runs, or a NullPointerException is thrown.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepositoryI
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

internal object TravelerInformationViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val app = SpiritMobileApplication.getInstance()
        return TravelerInformationViewModel.Factory(
                app,
                SpiritMobileApplication.getInstance().travelerInformationRepository as TravelerInformationRepositoryI,
                SpiritMobileApplication.getInstance().bookingRepository!!,
                SessionManagement(SpiritMobileApplication.getInstance()),
                DataManager.getInstance(),
                SpiritMobileApplication.getInstance().flightDataManager!!,
                SpiritMobileApplication.getInstance().bundleRepository!!,
                SpiritMobileApplication.getInstance().spiritPrefHelper!!,
                SpiritMobileApplication.getInstance().configRepo!!,
                SpiritMobileApplication.getInstance().countriesRepository!!)
    }
}
