/*
 * Builds the factory for GooglePayViewModel from the application instance and its logger. A new
 * factory is returned on every invocation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel

internal object CartGooglePayViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return GooglePayViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
        )
    }
}
