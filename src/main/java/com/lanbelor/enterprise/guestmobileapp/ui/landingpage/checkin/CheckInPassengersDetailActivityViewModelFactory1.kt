/*
 * Defers reading the activity's default ViewModelProvider.Factory until invoked, so the factory is
 * looked up at call time, not at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckInPassengersDetailActivityViewModelFactory1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
