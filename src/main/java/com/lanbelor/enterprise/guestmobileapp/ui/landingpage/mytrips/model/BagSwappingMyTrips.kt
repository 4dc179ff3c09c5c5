/*
 * Holds a bag-swapping bundle's name, title and subtitle, each nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class BagSwappingMyTrips(
    val bundleName: String?,
    val title: String?,
    val subTitle: String?
)
