/*
 * Maps a bundle feature's availability to the icon shown in a comparison cell; JvmName sets the
 * Java-facing class name for this top-level extension.
 */
@file:JvmName("BaseFareRestrictionAdapterKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.widget.ImageView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureAvailability

fun ImageView.setImageResourceBasedOnAvailability(bundleFeatureAvailability: BundleFeatureAvailability) {
    // Any other value leaves the current image as it is.
    when (bundleFeatureAvailability) {
        BundleFeatureAvailability.INCLUDED -> {
            setImageResource(R.drawable.black_right_icon)
        }
        BundleFeatureAvailability.RESTRICTED -> setImageResource(R.drawable.ic_close_24dp)
        BundleFeatureAvailability.AVAILABLE -> setImageResource(R.drawable.baseline_paid_24)
        else -> {}
    }
}
