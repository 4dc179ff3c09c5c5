/*
 * Identifies a bundle by code, name and colour; nullable, defaulting empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

data class BundleData(
    val bundleCode: String? = "",
    val bundleName: String? = "",
    val bundleColor: String? = ""
)
