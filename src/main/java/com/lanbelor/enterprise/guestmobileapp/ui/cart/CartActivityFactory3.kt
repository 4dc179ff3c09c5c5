/*
 * Returns the activity's default ViewModelProvider.Factory, read anew from the activity on every
 * invocation rather than captured once.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CartActivityFactory3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
