/*
 * Hands back the activity's default ViewModelProvider.Factory; the property is read at each
 * invoke, not when the producer is built.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer1(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory

    }
}
