/*
 * Predicate that accepts a bundle item only when its ssrCode is one of
 * AppConstants.allBundleItCodes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants

internal object BundleItPackageFilter :
    (BundlesItem?) -> Boolean {
    override fun invoke(BundleDataItem: BundlesItem?): Boolean {
        // A null item yields a null code, which matches only if the code array itself holds null.
        return (
                listOf(
                    *AppConstants.allBundleItCodes
                ).contains(BundleDataItem?.ssrCode)
                )
    }
}
