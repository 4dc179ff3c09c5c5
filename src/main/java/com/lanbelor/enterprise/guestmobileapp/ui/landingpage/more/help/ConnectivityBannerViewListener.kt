/*
 * Callback taking a single flag that says whether to show the banner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

interface ConnectivityBannerViewListener {
    fun displayBanner(display: Boolean)
}
