/*
 * Returns the activity's ViewModelStore each time it is invoked, scoping ViewModel lookups to that
 * activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
