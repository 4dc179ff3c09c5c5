package com.lanbelor.enterprise.guestmobileapp.ui.bags

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's view model store on each call, so view models obtained through it are
 * kept for the activity's lifetime.
 */
class BagsStoreProducer1(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
