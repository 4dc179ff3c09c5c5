/*
 * A selectable entry with its texts, an optional CtaLinkInfo and an optional list of
 * SubDescriptionInfo items.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

data class DescriptionsInfo(
    val ssrName: String = "",
    val ssrTitle: String = "",
    val description: String = "",
    val shortDescription: String = "",
    val ctaLink: CtaLinkInfo? = null,
    val subDescription: List<SubDescriptionInfo>? = null,
    var checked: Boolean = false
)
