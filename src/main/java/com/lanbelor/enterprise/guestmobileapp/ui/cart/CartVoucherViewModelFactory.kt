/*
 * Builds the factory for VoucherViewModel from the application instance and its voucher
 * repository. A new factory is returned on every invocation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

internal object CartVoucherViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return VoucherViewModel.Factory(
            spiritApp = SpiritMobileApplication.getInstance(),
            voucherRepository = SpiritMobileApplication.getInstance().voucherRepository
        )
    }
}
