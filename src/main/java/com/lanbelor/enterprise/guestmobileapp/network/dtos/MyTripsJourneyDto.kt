/*
 * Holds one journey entry as Gson reads it from JSON. It carries identifiers, check-in timing,
 * balance, upsell offers, segments and optional Wi-Fi and schedule-notice data, all nested in
 * their own DTO types.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsJourneyDto(
    @SerializedName("recordLocator") val recordLocator: String,
    @SerializedName("journeyKey") val journeyKey: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("isInternational") val isInternational: Boolean,
    @SerializedName("boardingPassesAvailable") val boardingPassesAvailable: Boolean,
    @SerializedName("checkinTimeCutoff") val checkInTimeCutOff: Double,
    @SerializedName("pnrDateText") val pnrDateText: String,
    @SerializedName("defaultMinutesBeforeCheckinOpens") val defaultMinutesBeforeCheckInOpens: Double,
    @SerializedName("balanceDue") val balanceDto: MyTripsBalanceDto?,
    @SerializedName("peAlaCarteBundleUpsell") val peAlaCarteBundleUpsellDto: List<PeAlaCarteBundleUpsellItemDto>?,
    @SerializedName("segments") val segments: List<MyTripsSegmentDto>,
    @SerializedName("wifiDetails") val wifiDetailsListDto: MyTripsWifiDetailsDto? = null,
    @SerializedName("isNonRevenue") val isNonRevenue: Boolean,
    @SerializedName("pnrSharingInfo") val pnrSharingInfo: String?,
    @SerializedName("enableBundleUpsell") val enableBundleUpsell: Boolean,
    @SerializedName("nextAvailableBundlePrice") val nextAvailableBundlePrice: NextAvailableBundlePriceDto?,
    @SerializedName("scheduleNotification") val scheduleNotification: ScheduleNotificationDto? = null
)
