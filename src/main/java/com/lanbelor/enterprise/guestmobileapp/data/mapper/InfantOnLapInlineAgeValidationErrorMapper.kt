/*
 * Maps the group booking content DTO to the infant-on-lap age validation message, using an empty
 * string when the field or its text is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.data.mapper

import com.lanbelor.enterprise.guestmobileapp.cms.domain.InfantOnLapInlineAgeValidationErrorData
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto

fun GroupBookingDataDto.toInfantOnLapInlineAgeValidationError() =
    InfantOnLapInlineAgeValidationErrorData(
        infantOnLapInlineAgeValidationError = infantOnLapInlineAgeValidationError?.text ?: ""
    )
