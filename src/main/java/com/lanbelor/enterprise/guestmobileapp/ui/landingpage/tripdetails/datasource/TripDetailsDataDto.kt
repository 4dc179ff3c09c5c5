/*
 * Holds the trip details payload as Gson builds it from JSON. Each property is bound to the key
 * named in its SerializedName annotation, so a Kotlin property can be renamed without changing the
 * JSON it reads.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * Properties typed with ? accept a missing or null key. Gson fills fields by reflection and does
 * not enforce Kotlin non-null types, so a missing key on a non-null property still leaves it null
 * at runtime. The three check-in window flags are independent booleans, and nothing here makes
 * them mutually exclusive.
 */
data class TripDetailsDataDto(
    @SerializedName("wifiDetails")
    val wifiDetails: WifiDetailsDto?,
    @SerializedName("recordLocator")
    val recordLocator: String,
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("beforeCheckinTimeWindow")
    val beforeCheckinTimeWindow: Boolean,
    @SerializedName("isWithinCheckinTimeWindow")
    val isWithinCheckinTimeWindow: Boolean,
    @SerializedName("afterCutOffCheckinTime")
    val afterCutOffCheckinTime: Boolean,
    @SerializedName("boardingPassesAvailable")
    val boardingPassesAvailable: Boolean,
    @SerializedName("designator")
    val designator: DesignatorDto,
    @SerializedName("manageTravelButtons")
    val manageTravelButtons: ManageTravelButtonsDto,
    @SerializedName("notificationsEnabled")
    val notificationsEnabled: Boolean,
    @SerializedName("passengers")
    val passengers: List<PassengersItemDto>,
    @SerializedName("segments")
    val segments: List<SegmentsItemDto>,
    @SerializedName("upsellCards")
    val upsellCards: List<String>,
    @SerializedName("analytics")
    val analytics: AnalyticsDto,
    @SerializedName("isCheckinSuccess")
    val isCheckinSuccess: Boolean,
    @SerializedName("checkinTimeRemainingMessage")
    val checkinTimeRemainingMessage: String,
    @SerializedName("balanceDue")
    val balanceDue: BalanceDueDto?,
    @SerializedName("uiConfig")
    val uiConfig: UiConfigDto?,
    @SerializedName("enableBagSwapping")
    val enableBagSwapping: Boolean,
    @SerializedName("enableBundleUpsell")
    val enableBundleUpsell: Boolean,
    @SerializedName("pnrSharingInfo")
    val pnrSharingInfo: String?,
    @SerializedName("tgiPurchaseInfo")
    val tgiPurchaseInfo: TgiPurchaseInfoDto?
)
