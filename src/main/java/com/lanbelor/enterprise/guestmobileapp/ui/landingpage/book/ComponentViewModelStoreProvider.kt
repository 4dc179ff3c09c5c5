/*
 * Supplies the activity's ViewModelStore, read on each call, so ViewModels resolved through it
 * belong to that activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
