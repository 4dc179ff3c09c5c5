/*
 * Returns extras from the given producer when one is supplied; with a null producer it falls back
 * to the activity's default view model creation extras.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BagsExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
