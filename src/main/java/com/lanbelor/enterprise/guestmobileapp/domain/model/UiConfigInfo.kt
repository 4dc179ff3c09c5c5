/*
 * Serializable UI configuration; each field defaults to null, so absent keys still decode.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UiConfigInfo(
    val disclosure: String? = null,
    val benefitsInfo: List<BenefitsInfo?>? = null,
    val optionsInfo: List<OptionsInfo?>? = null,
    val header: String? = null,
    val title: String? = null
)
