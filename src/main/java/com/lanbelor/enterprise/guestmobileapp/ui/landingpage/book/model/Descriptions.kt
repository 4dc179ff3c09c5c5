/*
 * Texts, link and sub-descriptions for an SSR entry. Every field is nullable with a default, and
 * checked is the only mutable field, starting false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class Descriptions(
    val ssrName: String? = "",
    val ssrTitle: String? = "",
    val description: String? = "",
    val shortDescription: String? = "",
    val ctaLink: CTALink? = CTALink(),
    val subDescription: List<Subdescription>? = listOf(),
    var checked: Boolean? = false
)
