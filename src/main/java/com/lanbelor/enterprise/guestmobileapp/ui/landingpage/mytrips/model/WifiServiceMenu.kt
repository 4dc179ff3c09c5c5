/*
 * Holds the drawable and string resource ids for a Wi-Fi menu entry, each with a default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R

data class WifiServiceMenu(
    val iconImage: Int = R.drawable.wifi_icon,
    val primaryText: Int = R.string.wifi_title,
    val secondaryText: Int = R.string.wifi_subtitle,
)
