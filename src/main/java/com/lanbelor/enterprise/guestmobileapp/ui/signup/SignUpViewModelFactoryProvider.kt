/*
 * Builds a new SignUpViewModel.Factory on each call, passing a fresh logger plus the application
 * instance and its sign-up repository, encryption provider and environment provider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.logger

object SignUpViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val logger: ILogger = logger()
        // getInstance() is called again for each argument, and nothing is cached between calls of
        // invoke.
        return SignUpViewModel.Factory(
            logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().signUpRepository,
            SpiritMobileApplication.getInstance().beEncryptionProvider,
            SpiritMobileApplication.getInstance().environmentProvider
        )
    }
}
