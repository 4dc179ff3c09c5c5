/*
 * Gives the activity's default ViewModelProvider.Factory, fetched anew on each call, matching what
 * ComponentFactoryProvider returns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
