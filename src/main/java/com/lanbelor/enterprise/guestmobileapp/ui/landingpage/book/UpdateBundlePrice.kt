/*
 * Receives a new bundle price, plus flags for update and toast display.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

interface UpdateBundlePrice {
    fun updatePrice(bundlePrice: Double, isUpdate: Boolean,showToast:Boolean)
}
