/*
 * Produces the CreationExtras used when a view model is created, using the given producer when
 * there is one and otherwise the activity's defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are read at each invoke, not captured when the object is
        // constructed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
