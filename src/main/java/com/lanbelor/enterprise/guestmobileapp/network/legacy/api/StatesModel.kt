package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

/**
 * A state or province of a country, as the raw states list and the states route give it.
 */
data class StatesModel(
    val name: String = "",
    val provinceStateCode: String = "",
    val countryCode: String = ""
)
