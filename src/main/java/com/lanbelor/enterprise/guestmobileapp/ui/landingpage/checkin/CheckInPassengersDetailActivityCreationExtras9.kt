/*
 * Produces CreationExtras lazily for view model creation bound to the activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CheckInPassengersDetailActivityCreationExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer returning null, falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
