/*
 * Returns the activity's ViewModelStore, read from the activity on each invocation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CartActivityStore1(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
