/*
 * Returns the activity's default view model provider factory when invoked, so reading it is
 * deferred until a view model is created.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BagsDefaultFactoryProducer1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
