/*
 * Supplies CreationExtras on demand for building a view model scoped to the activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CheckInPassengersDetailActivityCreationExtras6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Either a missing producer or one that yields null falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
