/*
 * Wraps an optional BundleUpsellData, which is null when not supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

data class BundleUpsellResponse(
    val data: BundleUpsellData? = null
)
