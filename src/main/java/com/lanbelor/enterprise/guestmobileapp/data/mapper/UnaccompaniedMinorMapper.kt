/*
 * Maps the unaccompanied-minor content DTOs to domain data, replacing missing text with empty
 * strings and a missing Android flag with false.
 */
package com.lanbelor.enterprise.guestmobileapp.data.mapper

import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorInfo
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.UnaccompaniedMinorInfoDto

fun UnaccompaniedMinorInfoDto.toUnaccompaniedMinorInfo() = UnaccompaniedMinorInfo(
    title = this.header?.text ?: "",
    description = this.subHeader?.text ?: "",
    isActive = this.platforms?.android?.text?.toBooleanStrictOrNull() ?: false,
    dobRequiredErrorMsg = this.dobRequiredErrorMsg?.text ?: "",
    ageLimitationErrorMsg = this.ageLimitationErrorMsg?.text ?: ""
)

/**
 * When the bottom-sheet section is absent, the no-argument UnaccompaniedMinorInfo is used instead
 * of mapped values.
 */
fun GroupBookingDataDto.toUnaccompaniedMinorData() =
    UnaccompaniedMinorData(
        unaccompaniedMinorInfo = nativeAppUnaccompaniedMinorBottomSheet?.toUnaccompaniedMinorInfo()
            ?: UnaccompaniedMinorInfo()
    )
