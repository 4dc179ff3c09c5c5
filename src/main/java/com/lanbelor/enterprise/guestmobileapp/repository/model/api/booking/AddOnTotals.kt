/*
 * Holds untyped car, activities and hotel add-on totals, each null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class AddOnTotals(
    val car: Any? = null,
    val activities: Any? = null,
    val hotel: Any? = null
)
