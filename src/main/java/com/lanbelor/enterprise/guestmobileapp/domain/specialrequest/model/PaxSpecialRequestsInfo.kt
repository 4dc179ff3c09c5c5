/*
 * Groups DescriptionsInfo entries under a section title, with an optional CtaLinkInfo for the
 * whole section.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

data class PaxSpecialRequestsInfo(
    val sectionTitle: String = "",
    val descriptions: List<DescriptionsInfo>? = null,
    val ctaLink: CtaLinkInfo? = null
)
