/*
 * Adapts an owner-producing lambda into a class; each invoke calls the lambda again, without
 * caching.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
