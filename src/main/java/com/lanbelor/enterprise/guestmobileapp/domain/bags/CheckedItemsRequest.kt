/*
 * Mutable request grouping bag, bicycle and surfboard requests; callers pass all three, nulls
 * allowed.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

class CheckedItemsRequest(
  var checkedBags: CheckedBagsRequest?,
  var bicycles: BicyclesRequest?,
  var surfboards: SurfboardsRequest?
)
