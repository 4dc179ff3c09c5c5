/*
 * Holds an identifier with its carrier code; opSuffix defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Identifier(
    val identifier: String? = "",
    val carrierCode: String? = "",
    val opSuffix: Any? = null
)
