package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * An implementation of [() -> ViewModelProvider.Factory][Function0] which simply calls
 * the [activity]'s `getDefaultViewModelProviderFactory`.
 */
class ViewModelsFactoryProvider4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Reads the property on every call rather than caching the factory at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
