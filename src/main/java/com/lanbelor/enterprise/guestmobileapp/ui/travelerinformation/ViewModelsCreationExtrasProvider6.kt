package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An implementation of [() -> CreationExtras][Function0] which returns the extras of the
 * [extrasProducer], falling back to the [activity]'s `getDefaultViewModelCreationExtras`.
 */
class ViewModelsCreationExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The producer wins whenever given; the activity's default extras are read only when
     * extrasProducer is null.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
