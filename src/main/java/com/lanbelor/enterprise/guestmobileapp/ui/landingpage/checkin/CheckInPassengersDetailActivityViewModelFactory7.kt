/*
 * Looks up the activity's default ViewModelProvider.Factory on each invocation rather than
 * capturing it at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckInPassengersDetailActivityViewModelFactory7(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
