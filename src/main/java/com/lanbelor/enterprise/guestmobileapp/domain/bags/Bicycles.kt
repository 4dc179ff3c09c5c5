package com.lanbelor.enterprise.guestmobileapp.domain.bags

/**
 * @note: Classes for bicycles section.
 */
data class Bicycles(
    val title: String,
    val subTitle: String,
    val restrictedSubTitle: String?,
    val passengers: List<PassengersItem>?
)
