/*
 * Top-level bundle reply: data plus untyped messages and errors, all null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class BundleResponse(
    val data: BundleData? = null,
    val messages: Any? = null,
    val errors: Any? = null
)
