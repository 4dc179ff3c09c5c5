/*
 * Returns the activity's ViewModelStore when invoked, so the store is read at call time instead of
 * at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckInPassengersDetailActivityViewModelStore2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
