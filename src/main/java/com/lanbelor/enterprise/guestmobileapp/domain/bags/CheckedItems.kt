/*
 * Groups nullable checked bags, surfboards, bicycles and a per-passenger item limit.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class CheckedItems(
  val checkedBags: CheckedBags?,
  val itemLimitPerPassenger: Int ?,
  val surfboards: Surfboards?,
  val bicycles: Bicycles?
)
