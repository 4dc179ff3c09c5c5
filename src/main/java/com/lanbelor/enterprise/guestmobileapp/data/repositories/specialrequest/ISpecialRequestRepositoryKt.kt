/*
 * Converts special service requests and responses between domain and network models. On the way
 * out, the request is reduced to its passenger type. On the way back, the response is walked
 * top-down: sections, then descriptions, then sub-descriptions and links, with every null string
 * replaced by an empty one. Missing lists and links stay null, except sub-description lists, which
 * become empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest

import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.CtaLinkInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.DescriptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SubDescriptionInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CtaLinkDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DescriptionsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaxSpecialRequestsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SubDescriptionDto

/**
 * Copies just paxType into the network request DTO.
 */
internal fun SpecialServiceAssistRequestInfo.toSpecialServiceRequestDto(): SpecialServiceAssistRequestDto {
    return SpecialServiceAssistRequestDto(paxType = paxType)
}

/**
 * Entry point for response conversion: a null header title or button text becomes an empty string,
 * while a null section list passes through as null.
 */
internal fun SpecialServicesResponseDto.toSpecialServicesResponseInfo(): SpecialServicesResponseInfo {
    return SpecialServicesResponseInfo(
        headerTitle = headerTitle ?: "",
        paxSpecialRequests = fromPaxSpecialRequestDto(paxSpecialRequests),
        buttonText = buttonText ?: ""
    )
}

/**
 * Maps each passenger section in order; a null input list yields null rather than an empty list,
 * so callers must handle both null and empty.
 */
private fun fromPaxSpecialRequestDto(paxSpecialRequestsDtoList: List<PaxSpecialRequestsDto>?): List<PaxSpecialRequestsInfo>? {
    return paxSpecialRequestsDtoList?.map {
        PaxSpecialRequestsInfo(
            sectionTitle = it.sectionTitle ?: "",
            descriptions = fromDescriptionsDto(it.descriptions),
            ctaLink = fromCtaLinkDto(it.ctaLink)
        )
    }
}


/**
 * Follows the same null-in, null-out rule as the section list; each description's own link and
 * sub-descriptions are converted by the helpers below.
 */
private fun fromDescriptionsDto(descriptionsDto: List<DescriptionsDto>?): List<DescriptionsInfo>? {
    return descriptionsDto?.map {
        DescriptionsInfo(
            ssrName = it.ssrName ?: "",
            ssrTitle = it.ssrTitle ?: "",
            description = it.description ?: "",
            shortDescription = it.shortDescription ?: "",
            ctaLink = fromCtaLinkDto(it.ctaLink),
            subDescription = fromSubDescription(it.subDescription)
        )
    }

}

/**
 * Unlike the other list helpers, a null input gives an empty list. Each entry's checked flag comes
 * from its position: three entries get true, false, false, so exactly one starts checked whenever
 * the list is non-empty.
 */
private fun fromSubDescription(subDescription: List<SubDescriptionDto>?): List<SubDescriptionInfo> {
    return subDescription?.mapIndexed { index, it ->
        SubDescriptionInfo(
            subTitle = it.subTitle ?: "",
            subName = it.subName ?: "",
            shortDescription = it.shortDescription ?: "",
            description = it.description ?: "",
            ctaLink = fromCtaLinkDto(it.ctaLink),
            checked = (index == 0)
        )
    } ?: emptyList()
}


/**
 * A missing link stays null, but a present link with null fields becomes one with an empty title
 * and URL, indistinguishable from a link whose fields were empty strings.
 */
private fun fromCtaLinkDto(ctaLinkDto: CtaLinkDto?): CtaLinkInfo? {
    return ctaLinkDto?.let {
        CtaLinkInfo(
            navigationTitle = ctaLinkDto.navigationTitle ?: "",
            url = ctaLinkDto.url ?: ""
        )
    }
}
