/*
 * Yields ViewModel creation extras: the producer's when one is given, otherwise the host
 * activity's defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

internal class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
