/*
 * Adds a Fragment delegate that gets view models through PassengerTemporaryStayViewModel.Factory
 * by default. That factory is given a logger, the application instance and the application's
 * temporary-stay repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.PassengerTemporaryStayViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * Inline and reified so viewModels can read VM's class. The factory lambda runs only when the lazy
 * value is first read, so the application instance must exist by then. Passing another
 * factoryProducer replaces the default.
 */
@Suppress("FunctionName", "kotlin:S100")
inline fun <reified VM : ViewModel> Fragment._temporaryStayViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = {
        val log = logger()
        val application = SpiritMobileApplication.getInstance()
        val passengerTemporaryStayRepository = SpiritMobileApplication.getInstance()
            .passengerTemporaryStayRepository
        PassengerTemporaryStayViewModel.Factory(
            logger = log,
            spiritApp = application,
            temporaryStayRepository = passengerTemporaryStayRepository,
        )
    }
) = viewModels<VM>(ownerProducer, extrasProducer, factoryProducer)
