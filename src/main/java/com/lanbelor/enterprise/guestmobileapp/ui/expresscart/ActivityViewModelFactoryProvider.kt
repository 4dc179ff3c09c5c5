/*
 * Supplies the host activity's default ViewModel factory, so ViewModels are built with the
 * activity's factory rather than the fragment's.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
