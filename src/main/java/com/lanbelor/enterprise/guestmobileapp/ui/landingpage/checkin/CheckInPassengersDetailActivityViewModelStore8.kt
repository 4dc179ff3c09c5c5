/*
 * Looks up the activity's ViewModelStore only when invoked, deferring access until a view model is
 * requested.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckInPassengersDetailActivityViewModelStore8(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
