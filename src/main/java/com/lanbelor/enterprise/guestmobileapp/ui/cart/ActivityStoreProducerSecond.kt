/*
 * Supplies the activity's ViewModelStore, letting fragments of that activity reach the same view
 * models.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerSecond(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
