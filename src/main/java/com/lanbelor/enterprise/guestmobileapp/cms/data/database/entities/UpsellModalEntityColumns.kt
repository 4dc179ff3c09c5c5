/*
 * Holds an upsell modal's content; only isFeatureEnabled lacks a default.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

/**
 * bundleCodes defaults to empty and is never null; ctaItems defaults to empty but accepts null.
 */
data class UpsellModalEntityColumns(
    val name: String? = null,
    val version: Int? = null,
    val header: String? = null,
    val subHeader: String? = null,
    val isActive: String? = null,
    val bundleColor: String? = null,
    val bundleCodes: List<String> = emptyList(),
    val sequence: String? = null,

    val androidImages: String? = null,
    val primaryButtonDisplayText:String?=null,

    val ctaItems: List<Cta>? = emptyList(),

    val isFeatureEnabled:Boolean
)
