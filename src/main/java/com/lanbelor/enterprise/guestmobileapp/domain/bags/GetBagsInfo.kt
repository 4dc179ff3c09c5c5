/*
 * Wraps bag entries and messages, deriving flags from the first entry.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class GetBagsInfo(
    val data: List<DataItem>?,
    val messages: Messages?

) {
    val showOptionsScreen: Boolean = (data?.firstOrNull()?.showOptions ?: false)
    /**
     * False whenever the options screen shows, even if tax info is present.
     */
    val showTouristTaxInfo = data?.firstOrNull()?.touristTaxInfo != null && !showOptionsScreen
    val touristTaxInfo = data?.firstOrNull()?.touristTaxInfo
}
