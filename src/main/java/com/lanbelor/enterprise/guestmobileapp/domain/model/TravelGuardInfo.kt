/*
 * Serializable holder of a quote amount, UI config and analytics string, each null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TravelGuardInfo(
    val quoteAmount: String? = null,
    val uiConfigInfo: UiConfigInfo? = null,
    val analyticsString: String? = null
)
