/*
 * Wraps an optional BundleData with untyped messages and errors, all null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

data class BundleResponse(
   val data: BundleData? = null,
   val messages: Any? = null,
   val errors: Any? = null
)
