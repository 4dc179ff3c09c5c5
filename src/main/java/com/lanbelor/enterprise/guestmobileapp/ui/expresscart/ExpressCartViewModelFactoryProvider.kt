package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

/** Builds the [ViewModelProvider.Factory] for [ExpressCartViewModel] from the application's dependencies. */
internal val ExpressCartViewModelFactoryProvider: () -> ViewModelProvider.Factory = {
    ExpressCartViewModel.Factory(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance(),
        SpiritMobileApplication.getInstance().expressCartRepository,
        SpiritMobileApplication.getInstance().expressCartDataManager,
        DataManager.getInstance()
    )

}
