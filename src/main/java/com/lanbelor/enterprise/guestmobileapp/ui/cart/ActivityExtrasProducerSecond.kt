/*
 * Returns creation extras from the optional producer, falling back to the host activity's default
 * extras when none is given.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducerSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Calling before the fragment attaches makes requireActivity throw.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
