/*
 * Row kinds for the Wi-Fi options list. getWifiType picks the journey kinds; it never returns the
 * header or footer kind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

enum class WifiType {
    WIFI_HEADER,
    WIFI_UNAVAILABLE,
    WIFI_AVAILABLE,
    WIFI_AVAILABLE_AND_SELECTED,
    WIFI_AVAILABLE_AND_PURCHASED,
    WIFI_AVAILABLE_SELECTED_AND_PURCHASED,
    WIFI_PURCHASED_MAX_AMOUNT,
    WIFI_INCLUDED,
    WIFI_FOOTER
}
