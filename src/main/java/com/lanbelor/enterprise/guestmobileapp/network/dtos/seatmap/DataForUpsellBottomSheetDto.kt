/*
 * Holds the text, error flag, analytics string and benefit entries for an upsell bottom sheet,
 * filled from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class DataForUpsellBottomSheetDto(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("isError")
    val isError: Boolean? = false,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("subTitle")
    val subTitle: String? = "",

    @SerializedName("primaryButtonText")
    val primaryButtonText: String? = "",

    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String? = "",

    @SerializedName("analytics")
    val analytics: String? = "",

    @SerializedName("benefit")
    val benefit: List<BenefitDto> = listOf()
)
