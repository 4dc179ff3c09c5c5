/*
 * Holds a CMS group-booking payload parsed by Gson, mapping JSON keys onto properties and nesting
 * traveler, unaccompanied-minor and age-error content.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys decode as null.
 */
data class GroupBookingDataDto(
    @SerializedName("nativeAppGroupBooking") val groupBooking: GroupBookingDto?,
    @SerializedName("name") val name: String?,
    @SerializedName("published") val published: String?,
    @SerializedName("nativeAppPaxDetailsSectionModal") val nativeAppPaxDetailsSectionModal: List<TravelerInfoDto>? = null,
    @SerializedName("nativeAppUnaccompaniedMinorBottomSheet") val nativeAppUnaccompaniedMinorBottomSheet: UnaccompaniedMinorInfoDto? = null,
    @SerializedName("infantOnLapInlineAgeValidationError") val infantOnLapInlineAgeValidationError: TypeDto? = null
)
