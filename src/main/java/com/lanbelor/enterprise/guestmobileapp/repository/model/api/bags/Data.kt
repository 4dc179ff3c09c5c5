/*
 * Wraps the AppliedDelta entries in a list that defaults to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Data(
    val appliedDelta: List<AppliedDelta>? = emptyList()
)
