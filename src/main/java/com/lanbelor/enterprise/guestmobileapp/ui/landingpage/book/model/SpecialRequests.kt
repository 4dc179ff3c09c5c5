/*
 * Nullable special-request section with empty defaults: a title, a list of descriptions and an
 * optional call-to-action link.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class SpecialRequests(

    val sectionTitle: String?= "",
    val descriptions: List<Descriptions>?= emptyList(),
    val ctaLink: CTALink?= null
)
