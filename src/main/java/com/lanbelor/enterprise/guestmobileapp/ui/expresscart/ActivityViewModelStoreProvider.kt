/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared across
 * that activity's fragments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
