package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the view model store owner produced by [ownerProducer].
 */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Nothing is cached here; each call runs ownerProducer again, unlike the Lazy owners.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
