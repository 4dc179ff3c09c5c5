/*
 * Acts as a singleton factory producer for the express cart view model, building it from the
 * application's logger, application instance, express-cart repository and data manager plus the
 * shared DataManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

object ExpressCartFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call creates a new factory instance.
        return ExpressCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().expressCartRepository,
            SpiritMobileApplication.getInstance().expressCartDataManager,
            DataManager.getInstance()
        )
    }

}
