/*
 * A nested option listed under a DescriptionsInfo, with its own texts, an optional CtaLinkInfo and
 * a checked flag.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

data class SubDescriptionInfo(
    val subTitle: String = "",
    val subName: String = "",
    val shortDescription: String = "",
    val description: String = "",
    val ctaLink: CtaLinkInfo? = null,
    var checked: Boolean = false
)
