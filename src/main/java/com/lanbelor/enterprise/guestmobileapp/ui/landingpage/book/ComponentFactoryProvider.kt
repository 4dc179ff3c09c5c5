/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call rather than when
 * this provider is constructed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
