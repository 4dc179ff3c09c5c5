/*
 * Supplies the CreationExtras used to build a ViewModel: the given producer's result if it yields
 * non-null, otherwise the activity's default extras.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TravelerInformationActivityExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras  =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
