/*
 * Yields the producer's CreationExtras when a producer was passed, otherwise the activity's
 * defaults; the same logic as ComponentExtrasProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
