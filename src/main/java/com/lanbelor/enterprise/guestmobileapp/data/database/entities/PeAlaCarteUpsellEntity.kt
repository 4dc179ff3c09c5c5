/*
 * Groups nullable bundle fields: code, name, CMS mapping id, incremental price and points, and
 * analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class PeAlaCarteUpsellEntity(
    val cmsMappingId: String?,
    val bundleCode: String?,
    val bundleName: String?,
    val incrementalUpsellPrice: Double?,
    val incrementalUpsellPoints: Int?,
    val bundleAnalytics: BundleAnalytics?,
)
