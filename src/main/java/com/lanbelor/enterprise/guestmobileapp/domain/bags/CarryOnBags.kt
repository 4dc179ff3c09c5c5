package com.lanbelor.enterprise.guestmobileapp.domain.bags

import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle

/**
 * @note: Classes for carry-on-bags section.
 */
data class CarryOnBags(
    val title: String,
    val subTitle: String,
    val restrictedSubTitle: String?,
    val passengers: List<PassengersItem>?,
    val itemLimitPerPassenger: Int?,
    val availabilityLimit: Int?,
    val bundle: Bundle? = null
)
