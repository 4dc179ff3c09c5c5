/*
 * Reads the activity's default ViewModelProvider.Factory only when invoked, not when this object
 * is constructed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckInPassengersDetailActivityViewModelFactory4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
