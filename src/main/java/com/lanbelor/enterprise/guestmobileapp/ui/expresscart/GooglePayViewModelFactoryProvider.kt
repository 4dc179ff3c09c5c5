package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel

/** Builds the [ViewModelProvider.Factory] for [GooglePayViewModel] from the application's dependencies. */
internal val GooglePayViewModelFactoryProvider: () -> ViewModelProvider.Factory = {
    GooglePayViewModel.Factory(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance()
    )

}
