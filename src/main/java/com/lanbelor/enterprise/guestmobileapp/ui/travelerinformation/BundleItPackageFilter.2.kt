package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants

internal object BundleItPackageFilter : (BundlesItem?) -> Boolean {
    override fun invoke(item: BundlesItem?): Boolean {
        // A null item yields a null code, which matches only if the Bundle It codes contain null.
        return item?.ssrCode in AppConstants.allBundleItCodes
    }
}
