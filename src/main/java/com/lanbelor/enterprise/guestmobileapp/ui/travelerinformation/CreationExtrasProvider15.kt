/*
 * Supplies CreationExtras for building a view model, from the given producer when there is one,
 * else from the activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider15(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer is called anew on every invoke, so nothing is cached here.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
