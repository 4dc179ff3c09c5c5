/*
 * Wraps an applied-delta list that defaults to empty but may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Data(
  val appliedDelta: List<AppliedDelta>? = emptyList()
)
