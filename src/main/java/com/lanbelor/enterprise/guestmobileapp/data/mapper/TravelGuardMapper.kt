/*
 * Converts the travel guard response DTO into domain info, copying values through and keeping
 * nulls. When the inner travel guard section is missing, every field of the result is null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.mapper

import com.lanbelor.enterprise.guestmobileapp.data.model.BenefitsDto
import com.lanbelor.enterprise.guestmobileapp.data.model.OptionsDto
import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.data.model.UiConfigDto
import com.lanbelor.enterprise.guestmobileapp.domain.model.BenefitsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.OptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.UiConfigInfo

fun TravelGuardResponseDto.toTravelGuardInfo() = TravelGuardInfo(
    quoteAmount = this.travelGuardDto?.quoteAmount,
    uiConfigInfo = this.travelGuardDto?.uiConfigDto?.toUiConfigInfo(),
    analyticsString = this.travelGuardDto?.analytics?.analyticsString
)

/**
 * Null lists stay null rather than becoming empty, and null elements become entries whose icon and
 * text, or id and text, are null, so list sizes match the DTO.
 */
fun UiConfigDto.toUiConfigInfo() = UiConfigInfo(
    disclosure = this.disclosure,
    benefitsInfo = this.benefitsCopy?.map { it: BenefitsDto? ->
        BenefitsInfo(icon = it?.icon, text = it?.text)
    },
    optionsInfo = this.optionsDto?.map { it: OptionsDto? ->
        OptionsInfo(id = it?.id, text = it?.text)
    },
    header = this.header,
    title = this.title
)
