/*
 * Turns a BundlesActivity into a plain (BundlesItem) -> Unit callback; each item passed in goes to
 * the activity's addOrRemoveBundle.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem

internal class BundleItemHandler(private val activity: BundlesActivity) :
    (BundlesItem) -> Unit {
    override fun invoke(item: BundlesItem) {
        activity.addOrRemoveBundle(item)
    }
}
