package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * An implementation of [() -> ViewModelStore][Function0] which simply calls
 * the [activity]'s `getViewModelStore`.
 */
class ViewModelsStoreProvider5(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * Looked up on each call; no store is cached in this object.
     */
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
