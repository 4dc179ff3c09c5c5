/*
 * Groups checked bags, surfboards and bicycles with one shared per-passenger item limit, which
 * defaults to 0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class CheckedItems(
    val checkedBags: CheckedBags? = null,
    val itemLimitPerPassenger: Int? = 0,
    val surfboards: Surfboards? = null,
    val bicycles: Bicycles? = null
)
