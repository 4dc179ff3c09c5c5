/*
 * Holds an optional list of BundlesItem entries and a flag that defaults to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

data class BundleData(
   val bundles: List<BundlesItem>? = null,
   val enableDynamicBundle: Boolean=false
)
