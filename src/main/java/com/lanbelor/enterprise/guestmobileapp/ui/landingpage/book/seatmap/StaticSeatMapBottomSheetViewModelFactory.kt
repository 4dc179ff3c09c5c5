/*
 * Supplies a factory that builds StaticSeatMapViewModel with the application singleton's logger,
 * the application and its seat map repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

internal object StaticSeatMapBottomSheetViewModelFactory :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invoke call builds a new factory.
        return StaticSeatMapViewModel.Factory(SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().seatMapRepository)    }
}
