/*
 * Supplies creation extras for a view model scoped to the fragment's host activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins; otherwise requireActivity throws if the fragment is not
        // attached.
        return (this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
