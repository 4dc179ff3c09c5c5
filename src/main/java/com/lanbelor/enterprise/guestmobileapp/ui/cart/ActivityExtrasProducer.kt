/*
 * Supplies ViewModel creation extras, using the caller-given producer when one exists and
 * otherwise the host activity's defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
