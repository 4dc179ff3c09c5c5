/*
 * Bundles a WifiCardInfo and a WifiBottomSheetScreenInfo into one immutable value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class WifiModel(
    val wifiCardInfo: WifiCardInfo,
    val wifiBottomSheetScreenInfo: WifiBottomSheetScreenInfo
)
