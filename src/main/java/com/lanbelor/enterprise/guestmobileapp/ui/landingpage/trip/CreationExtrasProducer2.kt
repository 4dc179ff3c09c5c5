/*
 * Produces CreationExtras for creating a view model, preferring those from the optional
 * caller-supplied producer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        // When that producer is absent or yields null, the activity's
        // defaultViewModelCreationExtras are returned instead.
        return extrasProducer?.invoke()
                ?: activity.defaultViewModelCreationExtras

    }
}
