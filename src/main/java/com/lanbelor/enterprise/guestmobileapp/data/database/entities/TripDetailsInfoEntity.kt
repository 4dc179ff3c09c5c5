/*
 * Holds one trip's details, such as check-in window flags, passengers, segments, travel buttons
 * and payment state, as an immutable value that can pass between Android components in a Parcel.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so each nested type must
 * itself be parcelable; designator, manageTravelButtons, analytics, balanceDue and uiConfig have
 * no defaults and must always be passed.
 */
@Parcelize
data class TripDetailsInfoEntity(
    val wifiDetails: WifiDetails? = null,
    val recordLocator: String = "",
    val journeyKey: String = "",
    val isBeforeCheckinTimeWindow: Boolean = false,
    val isWithinCheckinTimeWindow: Boolean = false,
    val isAfterCutOffCheckinTime: Boolean = false,
    val isBoardingPassesAvailable: Boolean = false,
    @JvmField val designator: Designator,
    val manageTravelButtons: ManageTravelButtons,
    val notificationsEnabled: Boolean = false,
    val passengers: List<PassengersItem>? = emptyList(),
    @JvmField val segments: List<SegmentsItem> = emptyList(),
    val upsellCards: List<String>? = emptyList(),
    val analytics: Analytics,
    val isCheckinSuccess: Boolean = false,
    val checkinTimeRemainingMessage: String? = "",
    val balanceDue: BalanceDue?,
    val uiConfig: UiConfig?,
    val enableBagSwapping: Boolean = false,
    val enableBundleUpsell: Boolean = false,
    val pnrSharingInfo: String? = "",
    val tgiPurchaseInfo: TgiPurchaseInfo? = null
):Parcelable
