/*
 * Holds the options data: wifi (nullable), shortcut boarding and security, flight flex, and the
 * response's analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class Options(
    val wifiModel: WifiModel?,
    val shortcutBoardingOptions: ShortcutBoardingOptions,
    val shortcutSecurityOptions: ShortcutSecurityOptions,
    val flightFlexOptions: FlightFlexOptions,
    val optionsResponseAnalytics: OptionsResponseAnalytics
)
