package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

/*
 * API response for cities
 */
data class CitiesResponse(
    val cityCode: String? = "",
    val countryCode: String? = "",
    val inActive: Boolean? = false,
    val name: String = "",
    val provinceStateCode: String? = "",
    val shortName: String? = ""
)
