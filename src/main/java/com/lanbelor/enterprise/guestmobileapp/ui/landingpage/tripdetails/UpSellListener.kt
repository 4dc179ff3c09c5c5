/*
 * Single callback a host implements to react when an upsell is tapped.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

interface UpSellListener {
    fun onUpSellClicked()
}
