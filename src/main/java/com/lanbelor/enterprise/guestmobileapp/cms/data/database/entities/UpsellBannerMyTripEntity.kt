/*
 * Holds one banner's data; bannerId and platforms must be given, and every other field defaults to
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class UpsellBannerMyTripEntity (
    val bannerId: Int,
    val appBannerId: String? = null,
    val version: String? = null,
    val header: String? = null,
    val subHeader: String? = null,
    val isActive: String? = null,
    val platforms: Boolean,
    val cta: String? = null,
    val imageUrl: String? = null
)
