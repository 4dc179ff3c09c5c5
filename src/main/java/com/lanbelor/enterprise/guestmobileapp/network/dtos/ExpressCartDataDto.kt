/*
 * Describes the express cart payload as Gson reads it. Each JSON key named in @SerializedName
 * fills the matching property: flags for email, wifi and savers club, nested DTOs for seats, bags,
 * options and their upsells, and footer and total sections declared non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ExpressCartDataDto(
    @SerializedName("isEmailAdded")
    val isEmailAdded: Boolean,
    @SerializedName("isWifiAdded")
    val isWifiAdded: Boolean,
    @SerializedName("isWifiIncluded")
    val isWifiIncluded: Boolean,
    @SerializedName("balanceDue")
    val balanceDue: BalanceDueDto?,
    @SerializedName("isSaversClub")
    val isSaversClub: Boolean,
    @SerializedName("seats")
    val seats: SeatsDto? = null,
    @SerializedName("seatsUpsell")
    val seatsUpsell: SeatsUpsellDto? = null,
    @SerializedName("bags")
    val bags: BagsDto? = null,
    @SerializedName("bagsUpsell")
    val bagsUpsell: BagsUpsellDto? = null,
    @SerializedName("options")
    val options: OptionsDto? = null,
    @SerializedName("optionsUpsell")
    val optionsUpsell: OptionsUpsellDto? = null,
    @SerializedName("defaultPaymentMethodSection")
    val defaultPaymentMethodSection: DefaultPaymentMethodDto? = null,
    @SerializedName("footer")
    val footer: FooterDto,
    @SerializedName("total")
    val total: TotalDto,
    @SerializedName("uiConfig")
    val uiConfig: CartUiConfigDto?,
    @SerializedName("bundle")
    val bundlesDataDto:BundlesDataDto?,
    @SerializedName("analytics")
    val analyticsDataDto: AnalyticsDataDto?,
)
