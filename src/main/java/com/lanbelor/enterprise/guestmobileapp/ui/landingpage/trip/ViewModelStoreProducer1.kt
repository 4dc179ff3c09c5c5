/*
 * Returns the activity's own ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer1(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {

        return activity.viewModelStore

    }
}
