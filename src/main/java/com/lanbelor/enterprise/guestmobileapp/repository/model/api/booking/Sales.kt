/*
 * Bundles created, untyped modified and source sale details, each defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Sales(
    val created: Created? = null,
    val modified: Any? = null,
    val source: Source? = null
)
