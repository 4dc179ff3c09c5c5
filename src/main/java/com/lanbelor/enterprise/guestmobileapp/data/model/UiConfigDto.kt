/*
 * Gson model for travel guard display settings: disclosure, header and title text, plus benefit
 * and option lists read from "benefitsCopy" and "options". Any missing key stays null, not empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName

data class UiConfigDto(
    @SerializedName("disclosure") val disclosure: String? = null,
    @SerializedName("benefitsCopy") val benefitsCopy: List<BenefitsDto>? = null,
    @SerializedName("options") val optionsDto: List<OptionsDto>? = null,
    @SerializedName("header") val header: String? = null,
    @SerializedName("title") val title: String? = null
) {
}
