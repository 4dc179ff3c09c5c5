/*
 * Yields creation extras for a ViewModel: the given producer's result when non-null, else the host
 * activity's defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityExtrasProducer3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            // requireActivity throws while the fragment is detached, so invoke only after
            // attachment.
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }

        return extras
    }
}
