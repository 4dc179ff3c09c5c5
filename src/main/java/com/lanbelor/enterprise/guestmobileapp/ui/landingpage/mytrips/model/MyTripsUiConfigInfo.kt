/*
 * Holds optional bag-swapping and bundle-upsell settings for the trips screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class MyTripsUiConfigInfo(
    val bagSwapping: BagSwappingMyTrips? = null,
    val bundleUpsell: MyTripsBundleUpsell? = null
)
