/*
 * Describes an upsell modal tied to bundle codes, with header text, an image, a button label and
 * call-to-action items.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.Cta

/**
 * Only modalId is required; ctaItems defaults to an empty list and isFeatureEnabled to false, so
 * callers can read both without null checks.
 */
data class CarouselUpsellModalInfo(
    val modalId: String,
    val name: String? = null,
    val version: Int? = null,
    val header: String? = null,
    val subHeader: String? = null,
    val isActive: String? = null,
    val bundleColor: String? = null,
    val bundleCodes: List<String>? = null,
    val sequence: String? = null,
    val androidImageUrl: String? = null,
    val androidImagesInfoNotes: String? = null,
    val primaryButtonDisplayText: String? = null,
    val ctaItems: List<Cta> = emptyList(),
    val isFeatureEnabled: Boolean = false
)
