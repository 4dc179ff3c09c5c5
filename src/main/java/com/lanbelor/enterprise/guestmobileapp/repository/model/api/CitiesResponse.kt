/*
 * Describes one city record; only name is non-null, with other fields defaulting to empty or
 * false.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class CitiesResponse(
    val cityCode: String? = "",
    val countryCode: String? = "",
    val inActive: Boolean? = false,
    val name: String = "",
    val provinceStateCode: String? = "",
    val shortName: String? = ""
    )
