/*
 * Holds the upsell banner content for the trip view; every field has a default, so a no-argument
 * call yields an empty banner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

data class  UpsellBannerMyTripInfo (
    val bannerId: Int = 0,
    val appBannerId: String? = null,
    val version: String? = null,
    val header: String? = null,
    val subHeader: String? = null,
    val isActive: String? = null,
    val cta: String? = null,
    val nextAvailableFare: String? = null,
    val platforms: Boolean = false,
    val imageUrl: String? = null,
)
