/*
 * Holds car, activities and hotel totals as untyped nullable values.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddOnTotals(
    val car: Any? = null,
    val activities: Any? = null,
    val hotel: Any? = null
)
