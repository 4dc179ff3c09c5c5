/*
 * Top-level options response read by Gson that extends BaseResponse. wifi and the bundle name,
 * code and color are declared nullable, while the boarding, security, flex and analytics sections
 * are declared non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsResponseDto(
    @SerializedName("wifi")
    val wifiDto: WifiDto?,
    @SerializedName("shortcutBoarding")
    val shortcutBoarding: ShortcutBoardingDto,
    @SerializedName("shortcutSecurity")
    val shortcutSecurity: ShortcutSecurityDto,
    @SerializedName("flightFlex")
    val flightFlex: FlightFlexDto,
    @SerializedName("analytics")
    val optionsAnalytics: OptionsAnalyticsDto,
    @SerializedName("bundleName")
    val bundleName: String?,
    @SerializedName("bundleCode")
    val bundleCode: String?,
    @SerializedName("bundleColor")
    val bundleColor: String?
) : BaseResponse()
