/*
 * Wraps the bundle list, which stays null, not empty, when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class BundleData(
    val bundles: List<BundlesItem>? = null
)
