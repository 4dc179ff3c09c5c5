/*
 * Acts as a zero-argument function that builds a ViewModelProvider.Factory for
 * TravelGuardViewModel. Each invoke creates a new TravelGuardQuoteUseCase over the repository from
 * the application's travelGuardRepoProvider, then passes it to the factory along with the
 * application instance as context and its preference helper.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.travelGuardRepoProvider
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.travelguard.TravelGuardQuoteUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.travelguard.TravelGuardViewModel

internal object TravelGuardViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val context = SpiritMobileApplication.getInstance()
        val pref = SpiritMobileApplication.getInstance().spiritPrefHelper
        val travelGuardRepository = SpiritMobileApplication.getInstance().travelGuardRepoProvider()
        val quoteUseCase = TravelGuardQuoteUseCase(travelGuardRepository)
        return TravelGuardViewModel.Factory(context, pref, quoteUseCase)
    }
}
