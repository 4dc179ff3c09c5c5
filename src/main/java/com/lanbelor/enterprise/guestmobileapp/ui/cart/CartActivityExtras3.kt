/*
 * Supplies ViewModel creation extras as a function value. The producer's result wins, and the
 * activity's default extras are used when no producer was given.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] from the producer, or the activity's defaults when there are none
 */
class CartActivityExtras3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // A producer that exists but returns null also falls back to the activity defaults.
            extrasProducer() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
