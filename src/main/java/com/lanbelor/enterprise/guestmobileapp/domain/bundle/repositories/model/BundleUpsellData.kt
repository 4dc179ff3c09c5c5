/*
 * Pairs an error flag, false by default, with an optional UiConfig.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

data class BundleUpsellData(
    val isErrorOccurred: Boolean = false,
    val uiConfig: UiConfig? = null
)
