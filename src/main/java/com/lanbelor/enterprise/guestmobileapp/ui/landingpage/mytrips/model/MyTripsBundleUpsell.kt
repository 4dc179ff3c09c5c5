/*
 * Pairs an optional upsell title with an optional list of feature entries.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class MyTripsBundleUpsell(
	val title: String?,
	val features: List<MyTripsFeatures>?
)
