/*
 * Models a server response that carries the supported versions, a flight menu URL, date stamps for
 * when the station list, flight menu and dynamic content last changed, and a long set of feature
 * switches and settings. Gson fills each property from the JSON key in its @SerializedName rather
 * than from the property name. The class also extends BaseResponse, so it carries whatever fields
 * that type declares.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The first five properties have no default, so Kotlin callers must pass them, while every later
 * one defaults to null or false and may be omitted. Several keys differ from their properties,
 * such as "showIROP" for isIropMessageEnable, "boa" for boaFeatureFlag and
 * "moveReviewTravelerScreenForCheckin" for moveReviewTravelerScreenForCheckIn. Renaming a property
 * keeps the mapping, but editing a key string changes which JSON field is read. The three upsell
 * switches are nullable Booleans that default to false, so readers must still treat null as a
 * possible value.
 */
data class SupportedVersionsResponseDto(
    @SerializedName("supportedVersions") val supportedVersions: VersionsInfoDto,
    @SerializedName("stationListLastUpdatedDateStamp") val stationListLastUpdatedDateStamp: String,
    @SerializedName("flightMenuUrl") val flightMenuUrl: String,
    @SerializedName("flightMenuLastUpdatedDateStamp") val flightMenuLastUpdatedDateStamp: String,
    @SerializedName("dynamicContentLastUpdatedDateStamp") val dynamicContentLastUpdatedDateStamp: String,
    @SerializedName("boa") val boaFeatureFlag: BoaFeatureFlagDto? = null,
    @SerializedName("showIROP") val isIropMessageEnable: Boolean = false,
    @SerializedName("showTravelMore") val isTravelMoreEnable: Boolean = false,
    @SerializedName("showAnnouncement") val isAnnouncementEnable: Boolean = false,
    @SerializedName("tokenRefreshTimeInMinutes") val tokenRefreshTimeInMinutes: Int? = null,
    @SerializedName("showLatestFAUpsellBottomSheet_V2") val showLatestFAUpsellBottomSheetV2: Boolean? = false,
    @SerializedName("showLatestSeatsUpsellTopTile_V2") val showLatestSeatsUpsellTopTileV2: Boolean? = false,
    @SerializedName("showLatestSeatsUpsellBottomSheet_V2") val showLatestSeatsUpsellBottomSheetV2: Boolean? = false,
    @SerializedName("uMNRAge") val uMNRAge: String? = null,
    @SerializedName("disableDiscoverCreditCard") val disableDiscoverCreditCard: DisableDiscoverCreditCard? = null,
    @SerializedName("disableJcbCreditCard") val disableJcbCreditCard: DisableJcbCreditCard? = null,
    @SerializedName("enablePostBookingUpsell") val enablePostBookingUpsell: EnablePostBookingUpsell? = null,
    @SerializedName("enableNativePaymentOption") val enableNativePaymentOption: EnableNativePaymentOption? = null,
    @SerializedName("showGuatemalaTravellerIdDetails") val showGuatemalaTravellerIdDetails: GuatemalaView? = null,
    @SerializedName("showCalendarAvailableDates") val showCalendarAvailableDates: ShowCalendarAvailableDate? = null,
    @SerializedName("enableVoucherRedemption") val enableVoucherRedemption: EnableVoucherRedemption? = null,
    @SerializedName("moveReviewTravelerScreenForCheckin") val moveReviewTravelerScreenForCheckIn: MoveReviewTravelerScreenForCheckIn? = null,
    @SerializedName("saveAndSelectTravelerProfile") val saveAndSelectTravelerProfile: AndroidFlag? = null,
    @SerializedName("enablePurchaseCompleteAccountCreate") val enablePurchaseCompleteAccountCreate: EnablePurchaseCompleteAccountCreate? = null,
    @SerializedName("enableTravelGuardQuote") val enableTravelGuardQuote: AndroidFlag? = null,
    @SerializedName("enablePassportScan") val enablePassportScan: AndroidFlag? = null
) : BaseResponse()
